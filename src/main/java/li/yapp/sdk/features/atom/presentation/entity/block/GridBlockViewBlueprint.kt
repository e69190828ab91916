/*
 * Immutable blueprint of a grid block: a ContentState for the items, columnCount, the divider
 * size, and margin, padding, elevation, background, border and corner radius for the frame.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import state.ContentState

data class GridBlockViewBlueprint(
    val content: ContentState,
    val margin: RectDp,
    val padding: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val columnCount: Int,
    val dividerSize: SizeDp,
) : BlockViewBlueprint {

    data class Content(
        val items: List<Item>,
    )

    /**
     * Wraps a single child ViewBlueprint so that a grid entry has a type of its own.
     */
    data class Item(
        val blueprint: ViewBlueprint,
    )
}
