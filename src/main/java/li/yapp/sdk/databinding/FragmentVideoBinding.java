/*
 * Binds the fragment_video layout, exposing its FrameLayout root, a RecyclerView list and a
 * loading ComposeView. inflate creates the tree and hands it to bind. bind requires both children
 * and throws naming the first one that is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import util.ViewBindings;

public final class FragmentVideoBinding implements ViewBinding {
    public final RecyclerView list;
    public final ComposeView loadingScreen;
    public final FrameLayout rootView;

    /**
     * The parameters arrive as root, loading screen, list, which is not the order bind looks them
     * up; a call must follow this signature.
     */
    public FragmentVideoBinding(FrameLayout frameLayout, ComposeView composeView, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.list = recyclerView;
        this.loadingScreen = composeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached; when z is true it is added with addView, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_video, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentVideoBinding bind(View view) {
        // list is checked before loading_screen, and i holds whichever ID failed so the exception
        // can name it.
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(i, view);
        if (recyclerView != null) {
            i = R.id.loading_screen;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(i, view);
            if (composeView != null) {
                // The root must be a FrameLayout, or this cast throws ClassCastException.
                return new FragmentVideoBinding((FrameLayout) view, composeView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
