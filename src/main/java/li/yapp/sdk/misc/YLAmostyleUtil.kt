package li.yapp.sdk.misc

import android.content.Context
import li.yapp.sdk.config.YLDefaultManager
import timber.log.Timber

object YLAmostyleUtil {
    /**
     * Hands the install's UUID to the measurement partner. Its SDK is not part of this build, so
     * the UUID is only logged.
     */
    @JvmStatic
    fun sendUuid(context: Context) {
        Timber.i("measurement UUID: %s", YLDefaultManager.getInstance(context).getUUID(false))
    }
}
