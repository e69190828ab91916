/*
 * Parses the form API's whole layout JSON into a FormLayoutInfo: its appearance, the input pages
 * and the complete page. Each component is sent by its "type" to one mapper per kind. Address and
 * name each expand into several fields, so a page's components are flat-mapped into one list.
 * Colours that are missing or empty fall back to InputScreenAppearance's app defaults.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.FormAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.model.gson.YLAppearance

class FromLayoutInfoMapper(
    val application: Application,
    val textParamsMapper: TextParamsMapper,
    val imageParamsMapper: ImageParamsMapper,
    val inputTextParamsMapper: InputTextParamsMapper,
    val bottomSheetParamsMapper: BottomSheetParamsMapper,
    val bottomSheetShopParamsMapper: BottomSheetShopParamsMapper,
    val dateParamsMapper: DateParamsMapper,
    val addressParamsMapper: AddressParamsMapper,
    val nameParamsMapper: NameParamsMapper
) {
    /**
     * The form API's layout: {"id", "appearance": {...}, "pages": [page, ...], "complete": page},
     * a page being {"id", "title", "analytics": {"category", "label"}, "components": [...]}. A
     * component of a type this app does not know is left out.
     */
    fun map(json: JsonObject): FormLayoutInfo = FormLayoutInfo(
        json.string("id"),
        appearance(json.getAsJsonObject("appearance") ?: JsonObject()),
        json.objects("pages").map(::page),
        page(json.getAsJsonObject("complete")),
    )

    /**
     * Also used for "complete", which must be present: a null object passed to this non-null
     * parameter throws.
     */
    private fun page(json: JsonObject): FormLayoutInfo.Page {
        // A missing analytics object gives an empty category and label through the string
        // defaults.
        val analytics = json.getAsJsonObject("analytics") ?: JsonObject()
        return FormLayoutInfo.Page(
            json.string("id"),
            json.string("title"),
            json.objects("components").flatMap(::components),
            FormLayoutInfo.EventTrackingSettings(analytics.string("category"), analytics.string("label")),
        )
    }

    /**
     * A missing type reads as "" and, like any unknown type, maps to nothing, so flatMap drops it.
     * E.g. [text, name, video] becomes the text plus two name fields.
     */
    private fun components(json: JsonObject): List<ComponentInfo> = when (json.string("type")) {
        "text" -> listOf(textParamsMapper.map(json))
        "image" -> listOf(imageParamsMapper.map(json))
        "input_text" -> listOf(inputTextParamsMapper.map(json))
        "select" -> listOf(bottomSheetParamsMapper.map(json))
        "shop" -> listOf(bottomSheetShopParamsMapper.map(json))
        "date" -> listOf(dateParamsMapper.map(json))
        "address" -> addressParamsMapper.map(json)
        "name" -> nameParamsMapper.map(json)
        else -> emptyList()
    }

    private fun appearance(json: JsonObject): FormAppearance {
        // Used here only to parse colour strings.
        val colors = YLAppearance()
        val defaults = InputScreenAppearance(application)
        val input = json.getAsJsonObject("input") ?: JsonObject()
        val sheet = json.getAsJsonObject("bottom_sheet") ?: JsonObject()
        // A missing or empty colour string keeps the default; any other string goes to parseColor.
        fun color(of: JsonObject, name: String, default: Int) = of.string(name).takeIf { it.isNotEmpty() }?.let(colors::parseColor) ?: default
        // show_list and show_confirm default to false. The sheet's background stays an unparsed
        // string defaulting to "#FFFFFF", while its text colour falls back to the input button
        // default.
        return FormAppearance(
            json.bool("show_list"),
            json.bool("show_confirm"),
            InputScreenAppearance(
                input.string("next_button", defaults.nextButtonString),
                input.string("prev_button", defaults.prevButtonString),
                color(input, "background_color", defaults.backgroundColor),
                color(input, "button_color", defaults.buttonColor),
                color(input, "button_text_color", defaults.buttonTextColor),
            ),
            BottomSheetAppearance(sheet.string("background_color", "#FFFFFF"), BottomSheetAppearance.Text(color(sheet, "text_color", defaults.buttonColor))),
        )
    }
}
