/*
 * A background fill given as a single packed ARGB colour int.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import androidx.annotation.ColorInt

data class Background(@ColorInt val color: Int)
