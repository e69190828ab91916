/*
 * Whether the disclosure indicator shows, and its packed ARGB colour int.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.element

import androidx.annotation.ColorInt

data class DisclosureIndicatorAppearance(val visible: Boolean, @ColorInt val color: Int)
