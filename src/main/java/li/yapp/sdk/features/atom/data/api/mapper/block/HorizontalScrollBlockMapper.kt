/*
 * Holds the appearance mapper and the item mapper it is built with, as read-only properties.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper

class HorizontalScrollBlockMapper(
    val layoutAppearanceMapper: LayoutAppearanceMapper,
    val itemMapper: ItemMapper
)
