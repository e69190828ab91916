/*
 * Holds typed references to the dialog_gps layout: a LinearLayout root, a button container, a
 * cancel Button, a content container and a content TextView. inflate builds the tree and passes
 * its root to bind. bind resolves the four children by ID in a fixed order and throws
 * NullPointerException naming the first one it cannot find. Once bind has returned, every field is
 * non-null, as the annotations state.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import views.ViewFinder;

public final class DialogGpsBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView contentText;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. A true attachToParent needs a non-null
        // parent, because the root is added to it afterwards.
        View root = inflater.inflate(R.layout.dialog_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGpsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing child view.
        int id;
        // Lookups run button_container, cancel_button, content_container, content_text. For
        // example, if cancel_button and content_text are both absent, the lookup stops at
        // cancel_button, and the message names it.
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            Button cancelButton = (Button) ViewFinder.findChildViewById(id, rootView);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (contentText == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. The root is cast to LinearLayout, so
            // another root type throws ClassCastException here.
            return new DialogGpsBinding((LinearLayout) rootView, buttonContainer, cancelButton,
                    contentContainer, contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DialogGpsBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout buttonContainer, @NonNull Button cancelButton,
            @NonNull LinearLayout contentContainer, @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.buttonContainer = buttonContainer;
        this.cancelButton = cancelButton;
        this.contentContainer = contentContainer;
        this.contentText = contentText;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
