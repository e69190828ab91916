/*
 * One federation entry read by Gson; the enum's value strings are the known names the raw name can
 * hold.
 */
package li.yapp.sdk.model.gson.fragmented

import com.google.gson.annotations.SerializedName

data class YLFederation(
    /**
     * 連携の種類
     */
    @SerializedName("Name")
    val name: String = "",
    /**
     * 連携先のID
     */
    @SerializedName("Id")
    val id: String = "",
) {
    enum class Name(val value: String) {
        // Karteのとき
        KARTE("karte"),
    }
}
