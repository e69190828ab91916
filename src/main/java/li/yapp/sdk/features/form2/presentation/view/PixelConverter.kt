package li.yapp.sdk.features.form2.presentation.view

import android.content.Context
import kotlin.math.roundToInt

object PixelConverter {
    /** [dp] density-independent pixels in the screen's pixels. */
    @JvmStatic
    fun toPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
