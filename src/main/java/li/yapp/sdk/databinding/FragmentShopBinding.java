/*
 * Binds the fragment_shop layout, exposing its RelativeLayout root, a loading ComposeView and a
 * FrameLayout map_content container. inflate creates the tree and delegates to bind. bind is the
 * only place that checks the required children, and it fails fast if either one is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import util.ViewBindings;

public final class FragmentShopBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ComposeView loadingScreen;
    public final FrameLayout mapContent;

    public FragmentShopBinding(RelativeLayout relativeLayout, ComposeView composeView, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.loadingScreen = composeView;
        this.mapContent = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentShopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentShopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated without attaching it; addView runs only when z is true, which then
        // requires viewGroup to be non-null. The single-argument overload passes null and false,
        // so it never attaches.
        View inflate = layoutInflater.inflate(R.layout.fragment_shop, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentShopBinding bind(View view) {
        // The lookups run in a fixed order, loading_screen then map_content. i always holds the ID
        // of the most recent lookup, so the thrown message reports the first child that was not
        // found.
        int i = R.id.loading_screen;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(i, view);
        if (composeView != null) {
            i = R.id.map_content;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(i, view);
            if (frameLayout != null) {
                // The caller's view itself becomes rootView and must be a RelativeLayout, or the
                // cast throws ClassCastException.
                return new FragmentShopBinding((RelativeLayout) view, composeView, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
