package li.yapp.sdk.core.util

import android.content.Context

object YLWindowUtil {
    /** Pixels per dp of the display the context shows on. */
    @JvmStatic
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    /** Height in pixels of the display area the app gets. */
    @JvmStatic
    fun getApplicationDisplayHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
