/*
 * One no-argument lambda class serves two actions on a popup dialog fragment, chosen by $cmd. A
 * value of 0 reads the API URI from the fragment's arguments, and any other value dismisses the
 * fragment's dialog. The URI is read with the typed API-33 reader when the platform has it, and
 * otherwise with the untyped getParcelable and an instanceof check.
 */
package ui.popup;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog;

public final class DialogUriOrDismissAction extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; only 0 has its own case.
     */
    public final int $cmd;
    public final FragmentPopupDialog this$0;

    @Override
    public final Object invoke() {
        Parcelable parcelable;
        Parcelable parcelable2;
        switch (this.$cmd) {
            case 0:
                Bundle arguments = this.this$0.getArguments();
                if (arguments != null) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable2 = (Parcelable) ArgumentReaders.getApiUri(arguments);
                    } else {
                        // Before API 33 the value is read untyped, and anything under "api_uri"
                        // that is not a Uri is treated as absent.
                        Parcelable parcelable3 = arguments.getParcelable("api_uri");
                        if (!(parcelable3 instanceof Uri)) {
                            parcelable3 = null;
                        }
                        parcelable2 = (Uri) parcelable3;
                    }
                    parcelable = (Uri) parcelable2;
                    if (parcelable != null) {
                        return parcelable;
                    }
                }
                // Missing arguments, a missing key or a non-Uri value all yield Uri.EMPTY, so
                // callers always receive a non-null Uri.
                Uri uri = Uri.EMPTY;
                Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
                return uri;
            default:
                Dialog dialog = this.this$0.getDialog();
                if (dialog != null) {
                    // A null dialog makes dismissal a no-op, and Unit is returned either way.
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }

    public DialogUriOrDismissAction(FragmentPopupDialog fragmentPopupDialog, int i) {
        super(0);
        this.$cmd = i;
        this.this$0 = fragmentPopupDialog;
    }
}
