/*
 * Holds the appearance mapper and the action mapper it is built with, as read-only properties.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class TitleButtonBlockMapper(
    val layoutAppearanceMapper: LayoutAppearanceMapper,
    val actionMapper: ActionMapper
)
