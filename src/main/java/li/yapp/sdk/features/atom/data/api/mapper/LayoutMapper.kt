/*
 * Combines the appearance mapper and the block mapper, both held as properties.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper

class LayoutMapper(val layoutAppearanceMapper: LayoutAppearanceMapper, val blockMapper: BlockMapper)
