/*
 * Holds the appearance, accessory and action mappers together with the atom data source. It is the
 * type that the grid, horizontal-scroll and carousel block mappers each take.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class ItemMapper(
    val layoutAppearanceMapper: LayoutAppearanceMapper,
    val accessoryMapper: AccessoryMapper,
    val actionMapper: ActionMapper,
    val atomDataRemoteDataSource: AtomDataRemoteDataSource
)
