package li.yapp.sdk.config

import android.app.Activity
import android.content.Intent

/** Moves between the app's top-level states. */
object YLRouter {
    /** Starts the app again from its launcher screen, in a task of its own, and closes [activity]. */
    @JvmStatic
    fun restartApp(activity: Activity) {
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
            activity.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        activity.finish()
    }
}
