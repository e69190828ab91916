package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

class PermissionManager(val activity: Activity) {
    /** The permissions that a tab of the app can ask for. */
    enum class Permissions {
        TANGERINE,
        PUSH,
        GEO_PUSH_LOCATION,
    }

    // Android's runtime permissions, by their manifest names.

    /** Which of the permissions asked about the app holds. */
    class PermissionRequestResult(val grantedPermissions: List<String>, val deniedPermissions: List<String>) {
        val allGranted: Boolean get() = deniedPermissions.isEmpty()
    }

    fun checkPermissionStates(permissions: List<String>): PermissionRequestResult {
        val (granted, denied) = permissions.partition {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        return PermissionRequestResult(granted, denied)
    }

    /**
     * Asks the user for [permissions] through the activity's permission result, then calls
     * [callback] with what the app holds.
     */
    fun requestPermissions(permissions: List<String>, callback: (PermissionRequestResult) -> Unit) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "permissions#${requestCount++}", ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher.unregister()
            callback(checkPermissionStates(permissions))
        }
        launcher.launch(permissions.toTypedArray())
    }

    private companion object {
        var requestCount = 0
    }
}
