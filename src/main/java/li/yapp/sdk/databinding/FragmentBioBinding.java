/*
 * Maps the fragment_bio layout to typed view fields. inflate builds the view tree, bind finds each
 * required child by ID, and the constructor stores them, so callers reach the root frame, the
 * progress Compose view and the recycler view without their own lookups.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentBioBinding
{
    public final FrameLayout root;
    public final ComposeView progress;
    public final RecyclerView recyclerView;
    
    public View getRoot() {
        return this.getRootLayout();
    }
    
    public static FragmentBioBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * The layout is inflated with attachToParent false and added by hand only when b is true, so b
     * true with a null viewGroup throws a NullPointerException from addView.
     */
    public static FragmentBioBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_bio, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public FrameLayout getRootLayout() {
        return this.root;
    }
    
    public FragmentBioBinding(final FrameLayout root, final ComposeView progress, final RecyclerView recyclerView) {
        this.root = root;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }
    
    /**
     * Lookups stop at the first missing child, and that child's ID is still in progress when the
     * throw runs. The root is cast to FrameLayout, so binding a view of another type throws
     * ClassCastException.
     */
    public static FragmentBioBinding bind(final View view) {
        // Holds the ID of the view currently looked up, so the error names the missing one
        int progress = R.id.progress;
        final ComposeView composeView = ViewBindings.findChildViewById(view, progress);
        if (composeView != null) {
            progress = R.id.recyclerView;
            final RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, progress);
            if (recyclerView2 != null) {
                return new FragmentBioBinding((FrameLayout)view, composeView, recyclerView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(progress)));
    }
}
