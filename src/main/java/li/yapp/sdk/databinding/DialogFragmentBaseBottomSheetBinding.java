/*
 * Binds the dialog_fragment_base_bottom_sheet layout, a ConstraintLayout root containing a
 * FragmentContainerView, a knob view and a FrameLayout knob bar. inflate creates the tree and
 * hands it to bind. bind resolves the three children by ID and returns the holder, or throws
 * NullPointerException naming the first child that is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

import views.ViewFinder;

public final class DialogFragmentBaseBottomSheetBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FragmentContainerView content;
    /**
     * Typed as a plain View, so any view class under the knob ID is accepted.
     */
    @NonNull
    public final View knob;
    @NonNull
    public final FrameLayout knobBar;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout parameters here. Attaching is a separate step that
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fragment_base_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentBaseBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing child view.
        int id;
        // The order is content, knob, knob_bar. With both content and knob_bar absent, the message
        // names content.
        missingId: {
            id = R.id.content;
            FragmentContainerView content = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
            if (content == null) {
                break missingId;
            }

            id = R.id.knob;
            // This lookup has no cast, so unlike the other two children it can only fail by being
            // absent, never by type.
            View knob = ViewFinder.findChildViewById(id, rootView);
            if (knob == null) {
                break missingId;
            }

            id = R.id.knob_bar;
            FrameLayout knobBar = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (knobBar == null) {
                break missingId;
            }

            return new DialogFragmentBaseBottomSheetBinding((ConstraintLayout) rootView, content,
                    knob, knobBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DialogFragmentBaseBottomSheetBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FragmentContainerView content, @NonNull View knob,
            @NonNull FrameLayout knobBar) {
        this.rootLayout = rootLayout;
        this.content = content;
        this.knob = knob;
        this.knobBar = knobBar;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
