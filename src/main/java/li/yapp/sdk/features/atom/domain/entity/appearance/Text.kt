package li.yapp.sdk.features.atom.domain.entity.appearance

import androidx.annotation.ColorInt

/**
 * Text styling: size in sp, colour, bold flag and a Gravity value for the alignment.
 */
data class Text(val size: Float, @ColorInt val color: Int, val bold: Boolean, val gravity: Int)
