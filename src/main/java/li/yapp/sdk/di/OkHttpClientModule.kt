/*
 * Supplies the app's HTTP client: a fresh OkHttpClient with the builder's default settings on each
 * call.
 */
package li.yapp.sdk.di

import android.content.Context
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.OkHttpClient

/** The app's HTTP client. */
class OkHttpClientModule {
    @Suppress("UNUSED_PARAMETER")
    fun provideOkHttpClient(
        context: Context,
        adIdManager: YLAdIDManager,
        activationManager: ActivationManager
    ): OkHttpClient = OkHttpClient.Builder().build()
}
