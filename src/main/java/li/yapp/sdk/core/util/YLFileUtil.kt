package li.yapp.sdk.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object YLFileUtil {
    /** A JPEG file name from the current time, e.g. "IMG_20240102_030405.jpg". */
    @JvmStatic
    fun getDefaultImageFileName(): String =
        "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".jpg"
}
