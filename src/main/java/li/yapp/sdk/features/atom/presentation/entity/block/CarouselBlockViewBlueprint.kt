/*
 * Immutable blueprint of a carousel block. It holds a ContentState for its items and the margin,
 * elevation, background, border and corner radius of the frame. It also holds carousel settings
 * for looping, the indicator, the pagination control and animation, taken from
 * CarouselBlockAppearance.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import state.ContentState

data class CarouselBlockViewBlueprint(
    val content: ContentState,
    val margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val itemDividerWidth: Float,
    val loopEnabled: Boolean,
    val indicator: CarouselBlockAppearance.Indicator,
    val paginationControl: CarouselBlockAppearance.PaginationControl,
    val animationSettings: CarouselBlockAppearance.AnimationSettings,
    val itemWidthFractionHint: Float,
) : BlockViewBlueprint {

    /**
     * Groups child blueprints with padding and a concrete item width fraction, which is kept apart
     * from the outer itemWidthFractionHint.
     */
    data class Content(
        val items: List<ViewBlueprint>,
        val padding: RectDp,
        val itemWidthFraction: Float,
    )
}
