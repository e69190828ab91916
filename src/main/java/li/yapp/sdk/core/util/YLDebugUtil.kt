package li.yapp.sdk.core.util

import android.content.Context
import android.content.pm.ApplicationInfo

object YLDebugUtil {
    /** A debuggable build lets a launch link set the API host. */
    @JvmStatic
    fun isEnabledHostConfig(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
