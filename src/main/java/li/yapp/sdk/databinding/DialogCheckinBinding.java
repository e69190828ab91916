/*
 * Holds typed references to the dialog_checkin layout: a LinearLayout root containing two
 * LinearLayout containers, an ImageView, two TextViews and a Button. inflate creates the tree and
 * calls bind, which resolves all six children by ID in a fixed order. The constructor only stores
 * what bind found. An absent child stops the lookup and raises a NullPointerException naming that
 * child's resource.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import views.ViewFinder;

public final class DialogCheckinBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ImageView checkinCompletion;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final Button getStampButton;
    @NonNull
    public final TextView subContentText;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. When attachToParent is true, the root is
        // added in the next step, so a null parent is not allowed then.
        View root = inflater.inflate(R.layout.dialog_checkin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckinBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing child view.
        int id;
        // Lookups run in field order, from button_container through sub_content_text. id is
        // overwritten before each lookup, so at a break it holds the ID of the child that failed.
        // For example, if only get_stamp_button is absent, the four earlier lookups succeed, id is
        // then R.id.get_stamp_button, and sub_content_text is never searched.
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.checkin_completion;
            ImageView checkinCompletion = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (checkinCompletion == null) {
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

            id = R.id.get_stamp_button;
            Button getStampButton = (Button) ViewFinder.findChildViewById(id, rootView);
            if (getStampButton == null) {
                break missingId;
            }

            id = R.id.sub_content_text;
            TextView subContentText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (subContentText == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. The root is cast to LinearLayout, so a
            // different root type fails here with ClassCastException.
            return new DialogCheckinBinding((LinearLayout) rootView, buttonContainer,
                    checkinCompletion, contentContainer, contentText, getStampButton,
                    subContentText);
        }
        // Resolving the name after the block lets every break point share one message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DialogCheckinBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout buttonContainer, @NonNull ImageView checkinCompletion,
            @NonNull LinearLayout contentContainer, @NonNull TextView contentText,
            @NonNull Button getStampButton, @NonNull TextView subContentText) {
        this.rootLayout = rootLayout;
        this.buttonContainer = buttonContainer;
        this.checkinCompletion = checkinCompletion;
        this.contentContainer = contentContainer;
        this.contentText = contentText;
        this.getStampButton = getStampButton;
        this.subContentText = subContentText;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
