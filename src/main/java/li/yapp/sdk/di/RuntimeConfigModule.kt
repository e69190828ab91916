package li.yapp.sdk.di

import android.content.Context

/** The checks of the device the app runs on. */
class RuntimeConfigModule {
    fun provideRuntimeChecker(context: Context): RuntimeChecker = RuntimeChecker(context)
}
