package li.yapp.sdk.core.util

import android.content.Context

object YLWindowUtil {
    /** Pixels per dp of the display the context shows on. */
    @JvmStatic
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density
}
