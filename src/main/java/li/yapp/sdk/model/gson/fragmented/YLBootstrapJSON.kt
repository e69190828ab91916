/*
 * Gson reads the AppDeviceId, Udid and Federations keys; every parameter has a default, so a
 * missing key leaves an empty string or list.
 */
package li.yapp.sdk.model.gson.fragmented

import com.google.gson.annotations.SerializedName

data class YLBootstrapJSON(
    /**
     * アプリ識別子
     */
    @SerializedName("AppDeviceId")
    val appDeviceId: String = "",
    /**
     * デバイス識別子
     */
    @SerializedName("Udid")
    val udid: String = "",
    /**
     * アプリに設定されている連携
     */
    @SerializedName("Federations")
    val federations: List<YLFederation> = emptyList()
)
