package li.yapp.sdk.core.util

import android.graphics.Color

object YLColorUtil {
    /** [color] with its alpha replaced by [alpha] (0 transparent, 1 opaque). */
    @JvmStatic
    fun changeAlpha(color: Int, alpha: Float): Int =
        Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color))
}
