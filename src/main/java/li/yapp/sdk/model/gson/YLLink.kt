package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * A feed link: title, target and media type.
 */
data class YLLink(
    @JvmField @SerializedName("_title") var title: String = "",
    @JvmField @SerializedName("_href") var href: String = "",
    @JvmField @SerializedName("_type") var type: String = "",
)
