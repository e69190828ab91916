package li.yapp.sdk.core.presentation.view.dialog

import androidx.fragment.app.DialogFragment

/**
 * Stands in for the base that Hilt's code generator writes for the share menu: a plain dialog
 * fragment (no injection is done; the dialog's injected permission manager is never read).
 */
abstract class Hilt_YLShareMenuDialog : DialogFragment()
