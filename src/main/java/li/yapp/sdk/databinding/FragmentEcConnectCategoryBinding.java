/*
 * Maps the fragment_ec_connect_category layout to a binding that holds its root, a
 * YLBlockTouchConstraintLayout, and the one YLLockableViewPager child found by ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.view.customview.YLBlockTouchConstraintLayout;
import li.yapp.sdk.features.ecconnect.presentation.view.customview.YLLockableViewPager;

public final class FragmentEcConnectCategoryBinding
{
    public final YLBlockTouchConstraintLayout root;
    public final YLLockableViewPager categoryPager;
    
    public View getRoot() {
        return this.getRootLayout();
    }
    
    public static FragmentEcConnectCategoryBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * When b is true, the root is attached to viewGroup by addView after inflation, so viewGroup
     * must be non-null in that case.
     */
    public static FragmentEcConnectCategoryBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_ec_connect_category, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Returns the root with its concrete type, which getRoot widens to View.
     */
    public YLBlockTouchConstraintLayout getRootLayout() {
        return this.root;
    }
    
    public FragmentEcConnectCategoryBinding(final YLBlockTouchConstraintLayout root, final YLLockableViewPager categoryPager) {
        this.root = root;
        this.categoryPager = categoryPager;
    }
    
    /**
     * With only one required child, the ID never changes, and the throw names category_pager when
     * it is absent. The root is cast to YLBlockTouchConstraintLayout, so any other root type
     * throws ClassCastException.
     */
    public static FragmentEcConnectCategoryBinding bind(final View view) {
        final int categoryPager = R.id.category_pager;
        final YLLockableViewPager ylLockableViewPager = ViewBindings.findChildViewById(view, categoryPager);
        if (ylLockableViewPager != null) {
            return new FragmentEcConnectCategoryBinding((YLBlockTouchConstraintLayout)view, ylLockableViewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(categoryPager)));
    }
}
