package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/** An entry's content, given by the address of its source. */
data class YLContent(
    @SerializedName("_src") val src: String? = null
)
