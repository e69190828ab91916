/*
 * Binds the fragment_tab_web_view layout, exposing its ConstraintLayout root, a fragment
 * container, a progress bar and a ComposeView toolbar. inflate creates the tree and delegates to
 * bind. bind verifies the three children and throws naming the first one missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import util.ViewBindings;

public final class FragmentTabWebViewBinding implements ViewBinding {
    /**
     * This is the same object as rootView, because bind passes the root view for both.
     */
    public final ConstraintLayout base;
    public final FragmentContainerView customDetailFragment;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;
    public final ComposeView toolbar;

    public FragmentTabWebViewBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FragmentContainerView fragmentContainerView, ProgressBar progressBar, ComposeView composeView) {
        this.rootView = constraintLayout;
        this.base = constraintLayout2;
        this.customDetailFragment = fragmentContainerView;
        this.progressBar = progressBar;
        this.toolbar = composeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTabWebViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentTabWebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated without attaching, and z controls a separate addView that needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_tab_web_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentTabWebViewBinding bind(View view) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before the child IDs are checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Lookups run in the order custom_detail_fragment, progress_bar, toolbar. i records the
        // current ID so the exception below reports the first absent one.
        int i = R.id.custom_detail_fragment;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(i, view);
        if (fragmentContainerView != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(i, view);
            if (progressBar != null) {
                i = R.id.toolbar;
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(i, view);
                if (composeView != null) {
                    // The same ConstraintLayout is supplied twice, filling both rootView and base.
                    return new FragmentTabWebViewBinding(constraintLayout, constraintLayout, fragmentContainerView, progressBar, composeView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
