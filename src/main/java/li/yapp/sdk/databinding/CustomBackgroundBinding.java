/*
 * Wraps the custom_background layout: a FrameLayout root with one required ImageView inside it.
 * bind looks up only the ImageView by ID. The second FrameLayout reference is taken from the root
 * itself, so rootLayout and customBackgroundView always refer to the same object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

import views.ViewFinder;

public final class CustomBackgroundBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView customBackgroundImageView;
    /**
     * This is the same instance as rootLayout, because bind assigns it from rootView.
     */
    @NonNull
    public final FrameLayout customBackgroundView;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static CustomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters here. Attaching happens in the next step,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomBackgroundBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing child view.
        int id;
        missingId: {
            id = R.id.custom_background_image_view;
            ImageView customBackgroundImageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (customBackgroundImageView == null) {
                break missingId;
            }

            // No lookup is needed: the root itself is stored as customBackgroundView. This step
            // cannot fail as a missing view, only with ClassCastException if the root is not a
            // FrameLayout.
            FrameLayout customBackgroundView = (FrameLayout) rootView;

            return new CustomBackgroundBinding((FrameLayout) rootView, customBackgroundImageView,
                    customBackgroundView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public CustomBackgroundBinding(@NonNull FrameLayout rootLayout,
            @NonNull ImageView customBackgroundImageView,
            @NonNull FrameLayout customBackgroundView) {
        this.rootLayout = rootLayout;
        this.customBackgroundImageView = customBackgroundImageView;
        this.customBackgroundView = customBackgroundView;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }
}
