package li.yapp.sdk

import android.app.Application

/**
 * The app's Application: the manifest names it, and the app's parts reach it through their context.
 */
open class BaseApplication : Application()
