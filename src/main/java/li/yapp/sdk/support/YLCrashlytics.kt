package li.yapp.sdk.support

import android.content.Context
import android.util.Log
import com.newrelic.agent.android.NewRelic

/**
 * The app's crash log: messages go to the system log, handled exceptions to the error reporter.
 */
object YLCrashlytics {
    private const val TAG = "YLCrashlytics"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun sendException(context: Context, throwable: Throwable) {
        NewRelic.recordHandledException(throwable, mapOf("package" to context.packageName))
    }
}
