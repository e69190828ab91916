/*
 * Maps an image component's JSON to its URL; a missing url gives an empty string.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo

class ImageParamsMapper(val application: Application) {
    /** {"type": "image", "url": ...} */
    fun map(json: JsonObject): ImageComponentInfo = ImageComponentInfo(json.string("url"))
}
