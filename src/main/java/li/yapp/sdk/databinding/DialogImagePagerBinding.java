/*
 * Unlike the other holders here, this one extends the data binding library's ViewDataBinding and
 * is abstract. It declares the typed view fields and a view-model slot, and leaves setViewModel to
 * a subclass. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the dialog_image_pager layout ID. The overloads that are not
 * deprecated pass a null binding component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.ecconnect.presentation.view.customview.YLLockableViewPager;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel;

public abstract class DialogImagePagerBinding extends ViewDataBinding {
    /**
     * getViewModel reads this field. Nothing in this class writes it, so getViewModel returns null
     * until other code assigns it.
     */
    protected YLPhotoPagerDialogViewModel mViewModel;
    @NonNull
    public final YLAnimationImageButton close;
    @NonNull
    public final FrameLayout closeContainer;
    @NonNull
    public final LinearLayout indicator;
    @NonNull
    public final CardView indicatorContainer;
    @NonNull
    public final ImageView indicatorLeft;
    @NonNull
    public final ImageView indicatorRight;
    @NonNull
    public final TextView indicatorText;
    @NonNull
    public final YLLockableViewPager photoPager;

    /**
     * Receives views that are already resolved, along with the local field count, which is passed
     * unchanged to ViewDataBinding. The constructor does no lookup or null check of its own.
     */
    public DialogImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            YLAnimationImageButton close, FrameLayout closeContainer, LinearLayout indicator,
            CardView indicatorContainer, ImageView indicatorLeft, ImageView indicatorRight,
            TextView indicatorText, YLLockableViewPager photoPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.closeContainer = closeContainer;
        this.indicator = indicator;
        this.indicatorContainer = indicatorContainer;
        this.indicatorLeft = indicatorLeft;
        this.indicatorRight = indicatorRight;
        this.indicatorText = indicatorText;
        this.photoPager = photoPager;
    }

    @Nullable
    public YLPhotoPagerDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract here, so the behaviour of setting the view model, including whether it updates
     * mViewModel, depends on the concrete subclass.
     */
    public abstract void setViewModel(@Nullable YLPhotoPagerDialogViewModel viewModel);

    @NonNull
    public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. The result is returned as this type, so
        // the layout must map to this binding class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image_pager, null, false, bindingComponent);
    }

    @NonNull
    public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // parent and attachToParent go straight to inflateInternal, which handles attaching
        // itself. There is no separate addView here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image_pager, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static DialogImagePagerBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static DialogImagePagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from dialog_image_pager, since
        // ViewDataBinding.bind is given that layout ID to choose the binding.
        return (DialogImagePagerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_image_pager);
    }
}
