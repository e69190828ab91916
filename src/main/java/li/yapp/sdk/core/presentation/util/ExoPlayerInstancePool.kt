package li.yapp.sdk.core.presentation.util

import android.content.Context

/**
 * The video players shared by the screens of one application. The free-layout adapters only hand
 * it on; nothing built yet takes a player from it.
 */
class ExoPlayerInstancePool(val context: Context)
