package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.popup.BottomSheetShowListener

/**
 * The base of the bottom-sheet dialogs: once shown, the sheet opens expanded, as tall as the
 * display less a top margin.
 */
open class YLFragmentBaseBottomSheetDialog : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this@YLFragmentBaseBottomSheetDialog))
        }
}
