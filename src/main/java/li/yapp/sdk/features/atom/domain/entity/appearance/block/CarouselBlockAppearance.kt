package li.yapp.sdk.features.atom.domain.entity.appearance.block

import androidx.annotation.ColorInt
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

data class CarouselBlockAppearance(
    val indicator: Indicator,
    val paginationControl: PaginationControl,
    val animationSettings: AnimationSettings,
) : Appearance {
    /** The page dots under the carousel. */
    data class Indicator(val visible: Boolean, @ColorInt val color: Int, @ColorInt val activeColor: Int)

    /** The previous/next arrows. */
    data class PaginationControl(val visible: Boolean, @ColorInt val color: Int)

    /** Automatic paging every intervalMillis when enabled. */
    data class AnimationSettings(val autoScrollEnabled: Boolean, val intervalMillis: Long)
}
