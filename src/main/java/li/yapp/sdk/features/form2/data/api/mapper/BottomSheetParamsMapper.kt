package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Option
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.OptionGroup

class BottomSheetParamsMapper(val application: Application) {
    /**
     * {"type": "select", "key", "title", "required", "multiple", "groups": [{"label", "options":
     * [{"id", "label"}]}]}, or "options" for one group under the field's title.
     */
    fun map(json: JsonObject): SelectComponentInfo {
        val groups = json.objects("groups").map { OptionGroup(it.string("label"), options(it)) }
        return create(json, groups.ifEmpty { listOf(OptionGroup(json.string("title"), options(json))) })
    }

    /** A select of [json]'s key, title, need and multiplicity over [groups]. */
    fun create(json: JsonObject, groups: List<OptionGroup>, key: String = json.string("key"), title: String = json.string("title")) =
        SelectComponentInfo(key, title, json.bool("required"), json.bool("multiple"), groups)

    private fun options(json: JsonObject) = json.objects("options").map { Option(it.string("id"), it.string("label")) }
}
