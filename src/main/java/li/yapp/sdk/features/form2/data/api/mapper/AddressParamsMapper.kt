/*
 * Expands one address component of the form JSON into three fields: postal code, prefecture select
 * and city, in that order. All three share the component's required flag. The two text fields come
 * from InputTextParamsMapper.create, which also reads placeholder and max_length from this same
 * JSON. The select comes from BottomSheetParamsMapper.create, which reads multiple from it.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo.Type
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Option
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.OptionGroup

class AddressParamsMapper(
    val application: Application,
    val inputTextParamsMapper: InputTextParamsMapper,
    val bottomSheetParamsMapper: BottomSheetParamsMapper
) {
    /**
     * {"type": "address", "key", "title", "required", "prefectures": [name, ...]}: the postal code
     * (which fills in the rest), the prefecture picked from the list, and the city and street;
     * keys "<key>.postal_code", "<key>.prefecture", "<key>.city".
     */
    fun map(json: JsonObject): List<InputComponentInfo> {
        val key = json.string("key")
        val required = json.bool("required")
        // Each prefecture name serves as both the option's id and its label, so the name itself is
        // the answer sent. The array must be present: on a missing member getAsJsonArray yields
        // null and map throws.
        val prefectures = json.getAsJsonArray("prefectures").map { Option(it.asString, it.asString) }
        // Used both as the only group's label and as the select's title.
        val prefectureTitle = application.getString(R.string.form2_address_prefecture)
        return listOf(
            inputTextParamsMapper.create("$key.$POSTAL_CODE", application.getString(R.string.form2_address_postal_code), required, Type.Format.POSTAL_CODE, json),
            bottomSheetParamsMapper.create(json, listOf(OptionGroup(prefectureTitle, prefectures)), "$key.$PREFECTURE", prefectureTitle),
            inputTextParamsMapper.create("$key.$CITY", application.getString(R.string.form2_address_city), required, Type.Format.TEXT, json),
        )
    }

    /**
     * Key suffixes, e.g. key "home" gives "home.postal_code", "home.prefecture" and "home.city".
     */
    companion object {
        const val POSTAL_CODE = "postal_code"
        const val PREFECTURE = "prefecture"
        const val CITY = "city"
    }
}
