/*
 * When a bottom-sheet dialog of the owning fragment is shown, this looks up the sheet's container
 * view. It sizes that view to the display height minus a top-margin dimension and opens it fully
 * expanded. Any other dialog type, or a dialog without that view, is left untouched.
 */
package ui.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog;
import li.yapp.sdk.core.util.YLWindowUtil;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * The fragment whose context and resources supply the display height and the margin.
     */
    public final YLFragmentBaseBottomSheetDialog this$0;

    public BottomSheetShowListener(YLFragmentBaseBottomSheetDialog yLFragmentBaseBottomSheetDialog) {
        this.this$0 = yLFragmentBaseBottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        YLFragmentBaseBottomSheetDialog fragment = this.this$0;
        BottomSheetDialog dialog;
        if (dialogInterface instanceof BottomSheetDialog) {
            dialog = (BottomSheetDialog) dialogInterface;
        } else {
            dialog = null;
        }
        if (dialog != null) {
            // The view is found by a fixed resource id and cast to FrameLayout, so a view of
            // another type under that id would throw ClassCastException.
            FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(2131362100);
            if (bottomSheet != null) {
                // Display height minus the top margin, or 0 without a context
                Context context = fragment.getContext();
                int height;
                if (context != null) {
                    height = (int) (YLWindowUtil.getApplicationDisplayHeight(context)
                            - fragment.getResources().getDimension(R.dimen.dialog_fragment_bottom_sheet_margin_top));
                } else {
                    height = 0;
                }
                // The same height is set on the view and as the peek height.
                bottomSheet.getLayoutParams().height = height;
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(height);
                // Forcing STATE_EXPANDED skips the collapsed peek state the behaviour would
                // otherwise open in.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
