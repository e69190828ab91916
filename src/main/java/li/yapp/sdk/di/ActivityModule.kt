package li.yapp.sdk.di

import android.app.Activity
import li.yapp.sdk.core.presentation.PermissionManager

/** The bindings that live as long as one activity. */
class ActivityModule {
    fun permissionManager(activity: Activity): PermissionManager = PermissionManager(activity)
}
