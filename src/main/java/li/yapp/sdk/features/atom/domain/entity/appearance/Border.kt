/*
 * A border of the given width in Dp, drawn in one packed ARGB colour.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import androidx.annotation.ColorInt
import li.yapp.sdk.core.domain.util.Dp

data class Border(val width: Dp, @ColorInt val color: Int)
