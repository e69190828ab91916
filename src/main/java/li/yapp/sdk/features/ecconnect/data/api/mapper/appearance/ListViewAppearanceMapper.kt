/*
 * Maps the list section of the appearance JSON to colours and a column count, using defaults for
 * whatever is missing.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectAppearanceJSON
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ListAppearance

/**
 * A columnCount of 0 (the JSON default) or any negative count gives 2 columns, while 3 stays 3.
 * Missing colours become white background and dark grey text.
 */
class ListViewAppearanceMapper(
    val containerAppearanceMapper: ContainerAppearanceMapper,
    val iconImageAppearanceMapper: IconImageAppearanceMapper,
    val textAppearanceMapper: TextAppearanceMapper,
    val editTextAppearanceMapper: EditTextAppearanceMapper,
    val thumbnailImageAppearanceMapper: ThumbnailImageAppearanceMapper
) {
    /** Two products a row unless the API names another count. */
    fun map(json: YLEcConnectAppearanceJSON.ListView?): ListAppearance = ListAppearance(
        parseColorOr(json?.backgroundColor, DEFAULT_BACKGROUND_COLOR),
        parseColorOr(json?.textColor, DEFAULT_TEXT_COLOR),
        json?.columnCount?.takeIf { it > 0 } ?: 2,
    )
}
