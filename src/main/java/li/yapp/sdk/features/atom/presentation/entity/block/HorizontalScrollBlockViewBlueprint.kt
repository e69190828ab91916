/*
 * Holds the immutable settings for a horizontally scrolling block: the outer box's margin,
 * elevation, background, border and corner radius, an item width fraction hint, the divider width
 * and a content state.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import state.ContentState
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

data class HorizontalScrollBlockViewBlueprint(
    val content: ContentState,
    val margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val itemWidthFractionHint: Float,
    val dividerWidth: Dp,
) : BlockViewBlueprint {

    /**
     * Content keeps its own itemWidthFraction apart from the outer hint, and each Item wraps any
     * ViewBlueprint, so any blueprint can sit in the row.
     */
    data class Content(
        val items: List<Item>,
        val padding: RectDp,
        val itemWidthFraction: Float,
    )

    data class Item(
        val blueprint: ViewBlueprint,
    )
}
