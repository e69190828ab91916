package li.yapp.sdk.features.atom.domain.entity.appearance.item

/**
 * Where a horizontal item puts its image relative to its texts.
 */
enum class HorizontalItemImagePosition { START, END }
