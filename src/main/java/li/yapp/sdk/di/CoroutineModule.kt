package li.yapp.sdk.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app's coroutine scope, living as long as the app, and its dispatchers. */
class CoroutineModule {
    fun provideApplicationCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
