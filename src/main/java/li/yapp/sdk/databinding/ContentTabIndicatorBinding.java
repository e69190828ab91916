/*
 * Binds the content_tab_indicator layout, whose LinearLayout root holds one required Button.
 * inflate creates the tree and hands its root to bind. bind returns the holder, or throws
 * NullPointerException if the button is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import views.ViewFinder;

public final class ContentTabIndicatorBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button contentTabButton;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ContentTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentTabIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // At this point the parent only supplies layout parameters. When attachToParent is true,
        // the root is added afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.content_tab_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentTabIndicatorBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing child view.
        int id;
        // There is only one child to check, so whenever the block is left early, id holds
        // content_tab_button.
        missingId: {
            id = R.id.content_tab_button;
            Button contentTabButton = (Button) ViewFinder.findChildViewById(id, rootView);
            if (contentTabButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException even
            // though the button was found.
            return new ContentTabIndicatorBinding((LinearLayout) rootView, contentTabButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ContentTabIndicatorBinding(@NonNull LinearLayout rootLayout,
            @NonNull Button contentTabButton) {
        this.rootLayout = rootLayout;
        this.contentTabButton = contentTabButton;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
