package li.yapp.sdk.core.util

import android.content.Context
import android.graphics.Point

object YLWindowUtil {
    /** Pixels per dp of the display the context shows on. */
    @JvmStatic
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    /** Height in pixels of the display area the app gets. */
    @JvmStatic
    fun getApplicationDisplayHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Size in pixels (x wide, y high) of the display area the app gets. */
    @JvmStatic
    fun getWindowDisplay(context: Context): Point =
        context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }
}
