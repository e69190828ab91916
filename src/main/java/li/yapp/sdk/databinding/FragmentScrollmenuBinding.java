/*
 * Holds typed references to the root FrameLayout, the loading ComposeView and the ViewPager2 of
 * the fragment_scrollmenu layout. There are two ways to get an instance. The inflate overloads
 * build the view tree and pass it to bind. Callers can also call bind directly on a view that is
 * already inflated. Only bind looks up and checks the children.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.R;
import util.ViewBindings;

public final class FragmentScrollmenuBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ComposeView loadingScreen;
    public final ViewPager2 pager;

    public FragmentScrollmenuBinding(FrameLayout frameLayout, ComposeView composeView, ViewPager2 viewPager2) {
        this.rootView = frameLayout;
        this.loadingScreen = composeView;
        this.pager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentScrollmenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentScrollmenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is always inflated without attaching it, so viewGroup only supplies layout
        // params. Attaching happens later as a separate addView when z is true, and that case
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_scrollmenu, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentScrollmenuBinding bind(View view) {
        // i is reassigned before each lookup so that, if a lookup returns null, the exception
        // names that ID. For example, if loading_screen is found but pager is not, the message
        // names pager.
        int i = R.id.loading_screen;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(i, view);
        if (composeView != null) {
            i = R.id.pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(i, view);
            if (viewPager2 != null) {
                // The root is cast rather than looked up, so passing a view that is not a
                // FrameLayout fails with ClassCastException instead of the missing-view exception.
                return new FragmentScrollmenuBinding((FrameLayout) view, composeView, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
