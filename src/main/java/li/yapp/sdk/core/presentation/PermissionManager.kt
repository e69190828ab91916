package li.yapp.sdk.core.presentation

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class PermissionManager(val activity: Activity) {
    /** The permissions that a tab of the app can ask for. */
    enum class Permissions {
        TANGERINE,
        PUSH,
        GEO_PUSH_LOCATION,
    }

    /** What the user allowed of a request. */
    class PermissionRequestResult(val grantedPermissions: List<String>)

    /**
     * Asks Android for [permissions] at run time (those already held are granted without asking)
     * and hands [callback] the outcome. The activity must be a ComponentActivity.
     */
    fun requestPermissions(permissions: List<String>, callback: (PermissionRequestResult) -> Unit) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "permissions#" + nextRequest++,
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { states ->
            launcher?.unregister()
            callback(PermissionRequestResult(states.filterValues { it }.keys.toList()))
        }
        launcher.launch(permissions.toTypedArray())
    }

    private companion object {
        var nextRequest = 0
    }
}
