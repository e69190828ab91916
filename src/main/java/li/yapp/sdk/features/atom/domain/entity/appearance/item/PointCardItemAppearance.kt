package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * Point-card item styling.
 */
class PointCardItemAppearance : Appearance {
    /** The size that the card's code is drawn at. */
    data class Size(val width: Dp, val height: Dp)
}
