/*
 * Maps the filter screen's section of the appearance JSON to its background and text colours.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectAppearanceJSON
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance

class SearchViewAppearanceMapper(
    val containerAppearanceMapper: ContainerAppearanceMapper,
    val iconImageAppearanceMapper: IconImageAppearanceMapper,
    val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    val textAppearanceMapper: TextAppearanceMapper
) {
    /** None when the tab has no filter screen. */
    fun map(json: YLEcConnectAppearanceJSON.View?): SearchViewAppearance? = json?.let {
        // A present section with missing or unparsable colours still gives a value, with a white
        // background and dark grey text; only a null section gives null.
        SearchViewAppearance(parseColorOr(it.backgroundColor, DEFAULT_BACKGROUND_COLOR), parseColorOr(it.textColor, DEFAULT_TEXT_COLOR))
    }
}
