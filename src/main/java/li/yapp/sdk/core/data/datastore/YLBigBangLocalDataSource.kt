/*
 * Reads and saves the ADID, keyed by SKU, and saves the KARTE ID through the default manager. Each
 * method wraps its body in runCatching, so an exception thrown inside, such as a missing SKU or
 * ADID, comes back to the caller as a failed Result.
 */
package li.yapp.sdk.core.data.datastore

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.model.gson.fragmented.YLFederation

internal class YLBigBangLocalDataSource(
    private val defaultManager: YLDefaultManager
) {
    /**
     * ローカルに保存済のADIDを取得します。
     *
     * @return  ADID
     */
    fun requestApplicationDeviceId() = runCatching {
        val sku = defaultManager.sku
        // A null SKU and an empty SKU both fail here, before any ADID lookup is made.
        if (sku.isNullOrEmpty()) {
            throw NullPointerException("SKUがnullまたは空文字列")
        }
        val adid = defaultManager.getADID(sku)
        if (adid.isNullOrEmpty()) {
            throw NullPointerException("ADIDがnullまたは空文字列")
        }
        // Only the adid field is filled from local storage.
        YLBigBangJSON(adid = adid)
    }

    /**
     * 取得したADIDをローカルに保存します。
     *
     * @param bigBangJSON   ADID
     */
    fun saveApplicationDeviceId(bigBangJSON: YLBigBangJSON) = runCatching {
        val sku = defaultManager.sku
        if (sku.isNullOrEmpty()) {
            throw NullPointerException("SKUがnullまたは空文字列")
        }
        defaultManager.setADID(sku, bigBangJSON.adid)
    }

    /**
     * 取得したFederatedIdsのKARTE IDをローカルに保存します。
     *
     * @param bootstrapJson   Federated IDs
     */
    fun saveFederatedIds(bootstrapJson: YLBootstrapJSON) = runCatching {
        val karteIds = bootstrapJson.federations.filter { ylFederation ->
            ylFederation.name == YLFederation.Name.KARTE.value
        }
        // If several federations match KARTE, only the first one's id is stored. If none match,
        // karteId stays unchanged.
        if (karteIds.isNotEmpty()) {
            defaultManager.karteId = karteIds[0].id
        }
    }.onFailure {
        // onFailure returns the same Result, so the caller still gets the failure after it has
        // been recorded along with the bootstrap JSON.
        NewRelic.recordHandledException(
            it,
            mapOf(
                "errorNo" to "202311-68",
                "data" to bootstrapJson
            )
        )
    }
}
