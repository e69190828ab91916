package li.yapp.sdk.core.presentation

import android.app.Activity

class PermissionManager(val activity: Activity) {
    /** The permissions that a tab of the app can ask for. */
    enum class Permissions {
        TANGERINE,
        PUSH,
        GEO_PUSH_LOCATION,
    }
}
