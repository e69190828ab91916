/*
 * Fetches the device ID and bootstrap data from the server through a Retrofit YLService and
 * returns the outcomes as Result values. The secondary constructor builds that service with Gson
 * conversion and a coroutine call adapter, pointed at https on the host of the API endpoint. Only
 * the device ID request retries, and only on HTTP 409.
 */
package li.yapp.sdk.core.data.datastore

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import android.content.Context
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class YLBigBangRemoteDataSource(
    private val service: YLService,
    private val defaultManager: YLDefaultManager
) {

    constructor(context: Context, defaultManager: YLDefaultManager) : this(
        service = Retrofit.Builder()
            .baseUrl("https://${YLAPIUtil.endpoint(context).host}/")
            .addConverterFactory(GsonConverterFactory.create(YLRetrofitModule.provideGson()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(YLService::class.java),
        defaultManager = defaultManager
    )

    /**
     * サーバーから端末IDを取得します。
     *
     * @param headerMap   リクエストヘッダー
     */
    suspend fun requestApplicationDeviceId(
        headerMap: Map<String, String>
    ): Result<YLBigBangJSON> {
        return try {
            Result.success(service.requestBigBang(headerMap))
        } catch (throwable: Throwable) {
            // Every error other than HTTP 409, including errors that are not HTTP errors, becomes
            // a failed Result without another request.
            if (throwable is retrofit2.HttpException && throwable.code() == 409) {
                // On 409, retry with the X-UUID header set.
                requestApplicationDeviceId(
                    headerMap.toMutableMap().apply {
                        // The retry calls this method again with the original headers plus X-UUID.
                        // For example, {A:1} becomes {A:1, X-UUID:<uuid>}. If that call also
                        // returns 409, the method recurses again with X-UUID overwritten, for as
                        // long as 409 keeps coming back.
                        this["X-UUID"] = defaultManager.getUUID(true)
                    }
                )
            } else {
                Result.failure(throwable)
            }
        }
    }

    suspend fun requestBootstrap(
        headerMap: Map<String, String>
    ): Result<YLBootstrapJSON> {
        // Any exception, HTTP or otherwise, becomes a failed Result here, and no retry is made.
        return runCatching {
            service.requestBootstrap(headerMap)
        }
    }

}
