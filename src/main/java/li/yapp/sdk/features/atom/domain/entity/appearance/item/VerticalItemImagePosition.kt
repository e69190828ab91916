package li.yapp.sdk.features.atom.domain.entity.appearance.item

/**
 * Where a vertical item puts its image relative to its texts.
 */
enum class VerticalItemImagePosition { TOP, BOTTOM }
