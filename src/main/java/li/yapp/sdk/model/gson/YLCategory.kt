/*
 * Holds one category entry that Gson reads from the _scheme, _term and _label JSON keys.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

data class YLCategory (
    @JvmField @SerializedName("_scheme") val scheme: String,
    @JvmField @SerializedName("_term") val term: String,
    @JvmField @SerializedName("_label") val label: String? = ""
)
