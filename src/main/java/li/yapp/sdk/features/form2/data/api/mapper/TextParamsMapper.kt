/*
 * Maps a text component's JSON to its text; a missing text gives an empty string.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

class TextParamsMapper(val application: Application) {
    /** {"type": "text", "text": ...} */
    fun map(json: JsonObject): TextComponentInfo = TextComponentInfo(json.string("text"))
}
