/*
 * Gathers one mapper per block kind as a read-only property: grid, horizontal scroll, carousel,
 * title, title button, button, point card and video.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

class BlockMapper(
    val gridBlockMapper: GridBlockMapper,
    val horizontalScrollBlockMapper: HorizontalScrollBlockMapper,
    val carouselBlockMapper: CarouselBlockMapper,
    val titleBlockMapper: TitleBlockMapper,
    val titleButtonBlockMapper: TitleButtonBlockMapper,
    val buttonBlockMapper: ButtonBlockMapper,
    val pointCardBlockMapper: PointCardBlockMapper,
    val videoBlockMapper: VideoBlockMapper
)
