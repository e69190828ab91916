/*
 * Maps the free-word search section of the appearance JSON to its background and text colours.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectAppearanceJSON
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance

class FreeWordSearchViewAppearanceMapper(
    val containerAppearanceMapper: ContainerAppearanceMapper,
    val iconImageAppearanceMapper: IconImageAppearanceMapper,
    val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    val textAppearanceMapper: TextAppearanceMapper,
    val editTextAppearanceMapper: EditTextAppearanceMapper
) {
    /**
     * This never returns null. An absent section gives a white background and dark grey text, and
     * each colour falls back on its own, so {textColor: "#ff0000"} gives red text on white.
     */
    fun map(json: YLEcConnectAppearanceJSON.View?): FreeWordSearchViewAppearance = FreeWordSearchViewAppearance(
        parseColorOr(json?.backgroundColor, DEFAULT_BACKGROUND_COLOR),
        parseColorOr(json?.textColor, DEFAULT_TEXT_COLOR),
    )
}
