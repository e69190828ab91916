package li.yapp.sdk.core.presentation

import android.app.Activity

class PermissionManager(val activity: Activity)
