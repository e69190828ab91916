/*
 * Binds the design_layout_snackbar_include layout, whose root is a Material SnackbarContentLayout
 * holding an action Button and a message TextView. inflate builds the tree and forwards the root
 * to bind. bind resolves both children by ID in order and throws on the first one that is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.SnackbarContentLayout;

import li.yapp.sdk.R;

import views.ViewFinder;

public final class DesignLayoutSnackbarIncludeBinding {
    @NonNull
    public final SnackbarContentLayout rootLayout;
    @NonNull
    public final Button snackbarAction;
    @NonNull
    public final TextView snackbarText;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DesignLayoutSnackbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignLayoutSnackbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout parameters. A true attachToParent leads to a
        // separate addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.design_layout_snackbar_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignLayoutSnackbarIncludeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing child view.
        int id;
        // snackbar_action is checked before snackbar_text. If both are absent, the message names
        // snackbar_action.
        missingId: {
            id = R.id.snackbar_action;
            Button snackbarAction = (Button) ViewFinder.findChildViewById(id, rootView);
            if (snackbarAction == null) {
                break missingId;
            }

            id = R.id.snackbar_text;
            TextView snackbarText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (snackbarText == null) {
                break missingId;
            }

            // The root must be a SnackbarContentLayout, otherwise this cast throws
            // ClassCastException even after both children were found.
            return new DesignLayoutSnackbarIncludeBinding((SnackbarContentLayout) rootView,
                    snackbarAction, snackbarText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DesignLayoutSnackbarIncludeBinding(@NonNull SnackbarContentLayout rootLayout,
            @NonNull Button snackbarAction, @NonNull TextView snackbarText) {
        this.rootLayout = rootLayout;
        this.snackbarAction = snackbarAction;
        this.snackbarText = snackbarText;
    }

    @NonNull
    public SnackbarContentLayout getRootLayout() {
        return rootLayout;
    }
}
