package li.yapp.sdk.core.domain.util

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * A length in density-independent pixels.
 */
data class Dp(val value: Float) {
    /** This length in whole pixels of the screen that [resources] describe. */
    fun toPixel(resources: Resources): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).roundToInt()
}
