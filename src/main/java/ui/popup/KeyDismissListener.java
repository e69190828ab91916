/*
 * Dialog key listener that closes a dialog on the back key for one of two fragment types, selected
 * by kind. Kind 0 closes a slide-fade dialog when the key is released. Any other kind dismisses
 * the image-pager dialog that owns an image fragment when the key is pressed. Returning true
 * consumes the key, so the dialog's default back handling does not also run.
 */
package ui.popup;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.dialog.YLSlideFadeDialog;
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLEcConnectImagePagerDialog;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final Fragment this$0;

    public KeyDismissListener(Fragment fragment, int i) {
        this.kind = i;
        this.this$0 = fragment;
    }

    // Key code 4 is KEYCODE_BACK; action 1 is ACTION_UP, action 0 is ACTION_DOWN.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean handled = false;
        switch (this.kind) {
            case 0:
                {
                    YLSlideFadeDialog dialog = (YLSlideFadeDialog) this.this$0;
                    // Only the release event acts, so the paired press event passes through
                    // unhandled.
                    if (keyEvent != null && i == 4 && keyEvent.getAction() == 1) {
                        dialog.close(false);
                        handled = true;
                    }
                    return handled;
                }
            default:
                {
                    YLEcConnectImagePagerDialog.YLEcConnectImageFragment fragment = (YLEcConnectImagePagerDialog.YLEcConnectImageFragment) this.this$0;
                    // Here the press acts instead, so the matching release arrives after the
                    // dismissal.
                    if (i == 4 && keyEvent.getAction() == 0) {
                        YLEcConnectImagePagerDialog dialogFragment = fragment.dialogFragment;
                        if (dialogFragment == null) {
                            // An unset lateinit dialogFragment throws
                            // UninitializedPropertyAccessException instead of returning false.
                            Intrinsics.throwUninitializedPropertyAccessException("dialogFragment");
                            throw null;
                        }
                        dialogFragment.dismiss();
                        handled = true;
                    }
                    return handled;
                }
        }
    }
}
