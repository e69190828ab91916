/*
 * Pushes a photo pager dialog's view model into its views. The view model's four LiveData values
 * are observed through local field slots 0 to 3: icon color, indicator text, indicator visibility
 * and indicator background color. Each change ORs one bit into mDirtyFlags, setViewModel adds 0x10
 * and invalidateAll sets 0x20, and then requestRebind leads to executeBindings. executeBindings
 * takes and clears the flags under the object lock, re-reads only the values whose bits are set,
 * re-registers their observers and applies the results to the close button, the indicator arrows,
 * the text and the container.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;

public class DialogImagePagerBindingImpl extends DialogImagePagerBinding {

    /**
     * Maps view ids that have no binding expression to their slot in the bindings array
     * (photo_pager to 7, close_container to 8), so mapBindings can still place them in the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.photo_pager, 7);
        sViewsWithIds.put(li.yapp.sdk.R.id.close_container, 8);
    }

    public DialogImagePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 9-slot array. Slots 0 to 6 come from the
        // layout's binding tags and slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogImagePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields and must match the slot ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. Each array index must line up with the
        // superclass constructor parameter it is cast for.
        super(bindingComponent, root, 4
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (li.yapp.sdk.features.ecconnect.presentation.view.customview.YLLockableViewPager) bindings[7]
            );
        // The binding tags that mapBindings used to find these views are cleared once the views
        // are held in fields.
        this.close.setTag(null);
        this.indicator.setTag(null);
        this.indicatorContainer.setTag(null);
        this.indicatorLeft.setTag(null);
        this.indicatorRight.setTag(null);
        this.indicatorText.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask tested by executeBindings (0x3f, 0x32, 0x39, 0x31,
                // 0x38, 0x34), so this one bit re-evaluates every expression. Plain assignment
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any change until executeBindings takes and clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows nothing was bound. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel ViewModel) {
        // The field is written before the flag so the rebind reads the new model. 0x10 is in every
        // mask, so swapping the view model re-reads all four values and moves every LiveData
        // observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 icon color, 1 indicator
        // text, 2 indicator visibility, 3 background color. Unknown slots return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesignConfigIconColor((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIndicatorText((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIndicatorVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDesignConfigIndicatorBackGroundColor((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigIconColor(androidx.lifecycle.LiveData ViewModelDesignConfigIconColor, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag, and returning true lets the base
        // class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorText(androidx.lifecycle.LiveData ViewModelIndicatorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorVisibility(androidx.lifecycle.LiveData ViewModelIndicatorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigIndicatorBackGroundColor(androidx.lifecycle.LiveData ViewModelDesignConfigIndicatorBackGroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen together under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelGetIconColorGetValue = null;
        java.lang.String viewModelGetIndicatorTextGetValue = null;
        li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelGetIndicatorText = null;
        androidx.lifecycle.LiveData viewModelGetIconColor = null;
        androidx.lifecycle.LiveData viewModelDesignConfigIndicatorBackGroundColor = null;
        java.lang.Integer viewModelDesignConfigIndicatorBackGroundColorGetValue = null;
        androidx.lifecycle.LiveData viewModelGetIndicatorVisibility = null;
        java.lang.Integer viewModelGetIndicatorVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIconColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIndicatorBackGroundColorGetValue = 0;
        li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel.DesignConfig viewModelDesignConfig = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetIndicatorVisibilityGetValue = 0;

        // 0x3f covers all six flag bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x32 is the text bit 0x2 plus the view model bit 0x10 and the full bit 0x20. For
            // example, a change of icon color alone (0x1) skips this block and leaves the text
            // untouched.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.indicatorText
                    viewModelGetIndicatorText = viewModel.getIndicatorText();
                }
                // Registration runs even when the LiveData is null. This drops the observer of a
                // previous LiveData in slot 1 and observes the new one when there is one.
                updateLiveDataRegistration(1, viewModelGetIndicatorText);


                if (viewModelGetIndicatorText != null) {
                    // read viewModel.indicatorText.getValue()
                    viewModelGetIndicatorTextGetValue = (java.lang.String) viewModelGetIndicatorText.getValue();
                }
            }

            // 0x39 is the union of the icon color mask 0x31 and the background mask 0x38, so
            // designConfig is fetched once when either color needs it.
            if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.designConfig
                    viewModelDesignConfig = viewModel.getDesignConfig();
                }


                // 0x31 combines icon color 0x1 with 0x10 and 0x20.
                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelDesignConfig != null) {
                        // read viewModel.designConfig.iconColor
                        viewModelGetIconColor = viewModelDesignConfig.getIconColor();
                    }
                    updateLiveDataRegistration(0, viewModelGetIconColor);


                    // A null view model, config, LiveData or value leaves the Integer null, and
                    // safeUnbox turns that into the color int 0.
                    if (viewModelGetIconColor != null) {
                        // read viewModel.designConfig.iconColor.getValue()
                        viewModelGetIconColorGetValue = (java.lang.Integer) viewModelGetIconColor.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.iconColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIconColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetIconColorGetValue);
                }

                // 0x38 combines background color 0x8 with 0x10 and 0x20.
                if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelDesignConfig != null) {
                        // read viewModel.designConfig.indicatorBackGroundColor
                        viewModelDesignConfigIndicatorBackGroundColor = viewModelDesignConfig.getIndicatorBackGroundColor();
                    }
                    // Slot 3 is rebound to the current config's LiveData, or released when it is
                    // null.
                    updateLiveDataRegistration(3, viewModelDesignConfigIndicatorBackGroundColor);


                    if (viewModelDesignConfigIndicatorBackGroundColor != null) {
                        // read viewModel.designConfig.indicatorBackGroundColor.getValue()
                        viewModelDesignConfigIndicatorBackGroundColorGetValue = (java.lang.Integer) viewModelDesignConfigIndicatorBackGroundColor.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.indicatorBackGroundColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIndicatorBackGroundColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigIndicatorBackGroundColorGetValue);
                }
            }

            // 0x34 combines visibility 0x4 with 0x10 and 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.indicatorVisibility
                    viewModelGetIndicatorVisibility = viewModel.getIndicatorVisibility();
                }
                updateLiveDataRegistration(2, viewModelGetIndicatorVisibility);


                // A missing value unboxes to 0, which equals View.VISIBLE, so the container is
                // shown when no visibility has been posted.
                if (viewModelGetIndicatorVisibility != null) {
                    // read viewModel.indicatorVisibility.getValue()
                    viewModelGetIndicatorVisibilityGetValue = (java.lang.Integer) viewModelGetIndicatorVisibility.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indicatorVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetIndicatorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetIndicatorVisibilityGetValue);
            }
        }
        // The write masks match the read masks, so only values computed in this pass reach the
        // views; the other locals still hold their defaults.
        if ((dirtyFlags & 0x31L) != 0) {

            // ImageView.setImageTintList needs API 21, so older builds skip tinting the three
            // icons and only the text color is applied.
            if (getBuildSdkInt() >= 21) {
                this.close.setImageTintList(android.content.res.ColorStateList.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIconColorGetValue));
                this.indicatorLeft.setImageTintList(android.content.res.ColorStateList.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIconColorGetValue));
                this.indicatorRight.setImageTintList(android.content.res.ColorStateList.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIconColorGetValue));
            }
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.indicatorText, androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIconColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A new ColorDrawable is created on every bind that touches this color.
            this.indicator.setBackground(new android.graphics.drawable.ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelDesignConfigIndicatorBackGroundColorGetValue));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The unboxed int goes straight to setVisibility, so the LiveData must carry
            // View.VISIBLE, INVISIBLE or GONE.
            this.indicatorContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGetIndicatorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text may be null when the view model or its value is absent.
            TextViewBindingAdapter.setText(this.indicatorText, viewModelGetIndicatorTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.designConfig.iconColor
        flag 1 (0x2L): viewModel.indicatorText
        flag 2 (0x4L): viewModel.indicatorVisibility
        flag 3 (0x8L): viewModel.designConfig.indicatorBackGroundColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
