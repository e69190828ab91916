package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * 動画リソースの情報
 */
class YLVideo {
    /**
     * Webでの動画リソースの情報
     */
    var _src: String? = null
    /**
     * 動画リソースのメディアタイプ
     */
    var _type: String? = null
    /**
     * 動画をループ再生するか
     */
    @SerializedName("loop-enabled")
    var loopEnabled: Boolean = true
}
