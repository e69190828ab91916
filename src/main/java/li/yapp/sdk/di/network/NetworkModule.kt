/*
 * Builds the Retrofit-backed YLService for the endpoint YLAPIUtil reports for the context, with a
 * Gson converter and CacheableCallAdapterFactory.
 */
package li.yapp.sdk.di.network

import android.content.Context
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.api.CacheableCallAdapterFactory
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.api.YLService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's API service on the endpoint that the app is set to. */
class NetworkModule {
    fun service(context: Context): YLService {
        val endpoint = YLAPIUtil.endpoint(context)
        // Only the scheme and authority are kept, so any path on the endpoint is dropped and calls
        // resolve against the host root; Retrofit requires the trailing slash on a base URL.
        return Retrofit.Builder()
            .baseUrl("${endpoint.scheme}://${endpoint.authority}/")
            .addConverterFactory(GsonConverterFactory.create(YLRetrofitModule.provideGson()))
            .addCallAdapterFactory(CacheableCallAdapterFactory())
            .build()
            .create(YLService::class.java)
    }
}
