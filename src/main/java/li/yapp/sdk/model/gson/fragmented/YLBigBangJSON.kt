package li.yapp.sdk.model.gson.fragmented

import com.google.gson.annotations.SerializedName

/**
 * BigBang設定
 */
data class YLBigBangJSON(
    /**
     * 広告識別子
     */
    @SerializedName("ADID")
    val adid: String = ""
)
