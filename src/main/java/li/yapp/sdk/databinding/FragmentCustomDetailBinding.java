/*
 * Maps the fragment_custom_detail layout to typed fields for a nested fragment container, a
 * loading Compose view, a swipe-to-refresh layout and a custom swipe-refresh web view. inflate
 * creates the tree, and bind resolves the four children by ID before the constructor stores them
 * alongside the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView;

public final class FragmentCustomDetailBinding
{
    /**
     * base and root are the same FrameLayout, because bind passes the root view for both. Changing
     * properties through one therefore affects the other.
     */
    public final FrameLayout base;
    public final FrameLayout root;
    public final FragmentContainerView contentFragment;
    public final ComposeView loadingView;
    public final SwipeRefreshLayout swipeLayout;
    public final YLSwipeRefreshWebView webview;
    
    public View getRoot() {
        return this.getRootLayout();
    }
    
    public static FragmentCustomDetailBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * The parent only supplies layout params during inflation. The root is attached to it only
     * when b is true, which then needs a non-null viewGroup.
     */
    public static FragmentCustomDetailBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_custom_detail, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public FrameLayout getRootLayout() {
        return this.root;
    }
    
    /**
     * Arguments come as root then base, the reverse of the field declarations. Both are
     * FrameLayout, so a swap compiles without error.
     */
    public FragmentCustomDetailBinding(final FrameLayout root, final FrameLayout base, final FragmentContainerView contentFragment, final ComposeView loadingView, final SwipeRefreshLayout swipeLayout, final YLSwipeRefreshWebView webview) {
        this.root = root;
        this.base = base;
        this.contentFragment = contentFragment;
        this.loadingView = loadingView;
        this.swipeLayout = swipeLayout;
        this.webview = webview;
    }
    
    public static FragmentCustomDetailBinding bind(final View view) {
        // The cast comes before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException instead of a missing-view error.
        final FrameLayout frameLayout = (FrameLayout)view;
        // Holds the ID of the view currently looked up, so the error names the missing one
        int contentFragment = R.id.content_fragment;
        final FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(view, contentFragment);
        if (fragmentContainerView != null) {
            contentFragment = R.id.loading_view;
            final ComposeView composeView = ViewBindings.findChildViewById(view, contentFragment);
            if (composeView != null) {
                contentFragment = R.id.swipe_layout;
                final SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, contentFragment);
                if (swipeRefreshLayout != null) {
                    contentFragment = R.id.webview;
                    final YLSwipeRefreshWebView ylSwipeRefreshWebView = ViewBindings.findChildViewById(view, contentFragment);
                    if (ylSwipeRefreshWebView != null) {
                        return new FragmentCustomDetailBinding(frameLayout, frameLayout, fragmentContainerView, composeView, swipeRefreshLayout, ylSwipeRefreshWebView);
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null, and contentFragment then holds that
        // child's ID. For example, it holds R.id.swipe_layout if the swipe layout is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(contentFragment)));
    }
}
