/*
 * Holds references to the dialog_freelayout layout: a FrameLayout root, a ComposeView and a
 * RecyclerView. inflate creates the tree and passes its root to bind. bind finds both children by
 * ID and throws NullPointerException if either is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

import views.ViewFinder;

public final class DialogFreelayoutBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogFreelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFreelayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters. The root is added in the next step when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_freelayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFreelayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing child view.
        int id;
        // compose_view is checked before recyclerView. If both are absent, the error therefore
        // names compose_view.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(id, rootView);
            if (composeView == null) {
                break missingId;
            }

            // This ID constant is recyclerView in camel case, while the other is compose_view in
            // snake case. Each constant must match the layout's ID exactly for the lookup to
            // succeed.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, otherwise this cast throws ClassCastException after
            // both lookups have passed.
            return new DialogFreelayoutBinding((FrameLayout) rootView, composeView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DialogFreelayoutBinding(@NonNull FrameLayout rootLayout,
            @NonNull ComposeView composeView, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }
}
