package li.yapp.sdk.features.atom.domain.entity.appearance.element

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * Styling of a label placed on an item: inside the image (Inner) or beside the content (Outer).
 */
data class AccessoryAppearance<P : AccessoryAppearance.Position>(
    val position: P,
    val text: Text,
    val background: Background,
    val margin: RectDp,
) {
    sealed interface Position {
        enum class Inner : Position { TOP_START, TOP_END, BOTTOM_START, BOTTOM_END }
        enum class Outer : Position { TOP, BOTTOM }
    }
}
