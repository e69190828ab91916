package li.yapp.sdk.core.presentation

class PermissionManager {
    /** The permissions that a tab of the app can ask for. */
    enum class Permissions {
        TANGERINE,
        PUSH,
        GEO_PUSH_LOCATION,
    }
}
