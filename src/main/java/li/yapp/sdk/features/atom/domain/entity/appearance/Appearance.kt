package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * Marks the styling settings of a group, block or item.
 */
interface Appearance
