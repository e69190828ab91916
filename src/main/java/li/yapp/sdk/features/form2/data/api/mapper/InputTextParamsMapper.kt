package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo.Type

class InputTextParamsMapper(val application: Application) {
    /**
     * {"type": "input_text", "key", "title", "required", "placeholder", "max_length", "format":
     * text|email|number|phone|postal_code, "barcode": [format, ...]}; a barcode list puts the
     * barcode reader beside the field.
     */
    fun map(json: JsonObject): InputTextComponentInfo {
        val barcode = json.getAsJsonArray("barcode")?.map { it.asInt }
        return create(
            json.string("key"), json.string("title"), json.bool("required"),
            Type.Format.valueOf(json.string("format", "text").uppercase()), json,
            barcode?.let { Type.IconAction.BarcodeReader(it) },
        )
    }

    /** A text field of a larger component (name, address), with its own key and title. */
    fun create(
        key: String, title: String, required: Boolean, format: Type.Format, json: JsonObject,
        iconAction: Type.IconAction? = null,
    ) = InputTextComponentInfo(key, title, required, json.string("placeholder"), json.int("max_length", 0), Type(format, iconAction))
}
