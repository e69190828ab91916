/*
 * Expands a name component's JSON into two text fields, family name first, both keyed under the
 * component's key and sharing its required flag.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo.Type

class NameParamsMapper(
    val application: Application,
    val inputTextParamsMapper: InputTextParamsMapper
) {
    /** {"type": "name", "key", "title", "required"}: the family name and the given name, keys "<key>.last" and "<key>.first". */
    fun map(json: JsonObject): List<InputTextComponentInfo> {
        // E.g. key "applicant" yields "applicant.last" and "applicant.first". The titles come from
        // app strings, while placeholder and max length come from the same JSON for both fields.
        val key = json.string("key")
        val required = json.bool("required")
        return listOf(
            inputTextParamsMapper.create("$key.last", application.getString(R.string.form2_name_last), required, Type.Format.TEXT, json),
            inputTextParamsMapper.create("$key.first", application.getString(R.string.form2_name_first), required, Type.Format.TEXT, json),
        )
    }
}
