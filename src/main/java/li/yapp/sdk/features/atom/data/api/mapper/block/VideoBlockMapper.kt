/*
 * Holds the appearance mapper it is built with as a read-only property.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class VideoBlockMapper(val layoutAppearanceMapper: LayoutAppearanceMapper)
