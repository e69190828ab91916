package li.yapp.sdk.core.presentation.view.dialog

import android.content.Context
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.di.ActivityModule
import li.yapp.sdk.di.ActivityModule_PermissionManagerFactory

/**
 * Stands in for the base that Hilt's code generator writes for the share menu: a plain dialog
 * fragment that, once attached, gives the dialog its permission manager from the activity's
 * module, as Hilt's activity component would.
 */
abstract class Hilt_YLShareMenuDialog : DialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as YLShareMenuDialog).permissionManager =
            ActivityModule_PermissionManagerFactory.permissionManager(ActivityModule(), requireActivity())
    }
}
