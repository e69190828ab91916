package li.yapp.sdk.core.domain.usecase

import android.content.Context
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.YLBigBangRepository
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON

/** The BigBang: the device's registration with the API server, which issues its ADID per SKU. */
class BigBangUseCase(
    val ylBigBangRepository: YLBigBangRepository,
    val defaultManager: YLDefaultManager
) {
    /** A device needs the BigBang until an ADID is saved for [sku]. */
    @Suppress("UNUSED_PARAMETER")
    fun needBigBang(context: Context, sku: String): Boolean = defaultManager.getADID(sku).isEmpty()

    /**
     * Registers the device for the stored SKU, saves the ADID, then reads its federated ids. The
     * result is the registration's: a failed bootstrap leaves the ADID in place.
     */
    suspend fun explosion(): Result<YLBigBangJSON> {
        val headers = mapOf(HEADER_SKU to defaultManager.sku, HEADER_UDID to defaultManager.udid)
        return ylBigBangRepository.requestApplicationDeviceId(headers).onSuccess {
            ylBigBangRepository.requestBootstrap(headers + (HEADER_ADID to it.adid))
        }
    }

    companion object {
        const val HEADER_SKU = "X-SKU"
        const val HEADER_UDID = "X-UDID"
        const val HEADER_ADID = "X-ADID"
    }
}
