package li.yapp.sdk.di.network

import android.content.Context
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.api.YLService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's API service on the endpoint host. */
class NetworkModule {
    fun service(context: Context): YLService = Retrofit.Builder()
        .baseUrl("https://${YLAPIUtil.endpoint(context).host}/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(YLService::class.java)
}
