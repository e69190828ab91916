package li.yapp.sdk.core.data

import android.content.Context
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON

class YLBigBangRepository internal constructor(
    val context: Context,
    internal val ylBigBangLocalDataSource: YLBigBangLocalDataSource,
    internal val ylBigBangRemoteDataSource: YLBigBangRemoteDataSource
) {
    /** Registers the device with the API server and saves the ADID it issues for the current SKU. */
    suspend fun requestApplicationDeviceId(headerMap: Map<String, String>): Result<YLBigBangJSON> =
        ylBigBangRemoteDataSource.requestApplicationDeviceId(headerMap)
            .onSuccess { ylBigBangLocalDataSource.saveApplicationDeviceId(it) }

    /** Reads the device's federated ids from the API server and saves the KARTE one. */
    @JvmName("requestBootstrap")
    suspend fun requestBootstrap(headerMap: Map<String, String>): Result<YLBootstrapJSON> =
        ylBigBangRemoteDataSource.requestBootstrap(headerMap)
            .onSuccess { ylBigBangLocalDataSource.saveFederatedIds(it) }
}
