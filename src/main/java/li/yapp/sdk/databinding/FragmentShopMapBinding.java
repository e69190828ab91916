/*
 * Declares the data-binding contract for fragment_shop_map: public references to its cards, map,
 * container and ViewPager views, plus a YLShopMapViewModel slot. The static bind and inflate
 * methods delegate to ViewDataBinding, which creates the concrete subclass for this layout. The
 * overloads without an Object argument forward null as the binding component. Subclasses supply
 * setViewModel, which stores mViewModel and schedules a rebind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;

public abstract class FragmentShopMapBinding extends ViewDataBinding {
    public final FrameLayout detailCard;
    public final CardView emptyMessageCardView;
    public final TextView emptyMessageTextView;
    public final ComposeView loadingScreen;
    public final FrameLayout map;
    public final RelativeLayout mapContent;
    public final FrameLayout navigationBarContainer;
    /**
     * Written by the subclass's setViewModel and read by getViewModel and by the subclass's
     * executeBindings; it stays null until a model is set.
     */
    protected YLShopMapViewModel mViewModel;
    public final ViewPager shopList;

    @Deprecated
    public static FragmentShopMapBinding bind(View view, Object obj) {
        // obj is passed to ViewDataBinding as the DataBindingComponent, and the result is cast to
        // this abstract type.
        return (FragmentShopMapBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_shop_map);
    }

    public static FragmentShopMapBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentShopMapBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static FragmentShopMapBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the layout and returns its binding. z and viewGroup have the
        // same meaning here as in LayoutInflater.inflate.
        return (FragmentShopMapBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_shop_map, viewGroup, z, obj);
    }

    @Deprecated
    public static FragmentShopMapBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentShopMapBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_shop_map, null, false, obj);
    }

    public static FragmentShopMapBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    /**
     * Implementations are expected to store the model in mViewModel and request a rebind, as the
     * Impl subclass does.
     */
    public abstract void setViewModel(YLShopMapViewModel yLShopMapViewModel);

    public YLShopMapViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * obj and i go straight to ViewDataBinding; the remaining arguments are assigned to the view
     * fields in the order given.
     */
    public FragmentShopMapBinding(Object obj, View view, int i, FrameLayout frameLayout, CardView cardView, TextView textView, ComposeView composeView, FrameLayout frameLayout2, RelativeLayout relativeLayout, FrameLayout frameLayout3, ViewPager viewPager) {
        super(obj, view, i);
        this.detailCard = frameLayout;
        this.emptyMessageCardView = cardView;
        this.emptyMessageTextView = textView;
        this.loadingScreen = composeView;
        this.map = frameLayout2;
        this.mapContent = relativeLayout;
        this.navigationBarContainer = frameLayout3;
        this.shopList = viewPager;
    }
}
