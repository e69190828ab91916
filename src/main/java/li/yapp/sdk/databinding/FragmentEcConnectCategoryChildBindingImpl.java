/*
 * Keeps the category-child screen's views in step with a YLEcConnectCategoryChildViewModel through
 * Android data binding. Setting the view model, or a change in its category title LiveData,
 * records a dirty bit and requests a rebind. executeBindings then takes and clears those bits and
 * reapplies only the affected parts: the title text, or the colors, text style, divider and border
 * size. A click on the back button goes through a generated callback to the view model's
 * onBackClick.
 */
package li.yapp.sdk.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentEcConnectCategoryChildBindingImpl extends FragmentEcConnectCategoryChildBinding implements OnClickListener.Listener
{
    /**
     * Gives title_container index 5 in the six-element array from mapBindings, which the
     * constructor passes on as the title container view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a changed category title LiveData, bit 1 a new view model and bit 2 a full
     * invalidation. The -1 start value is overwritten with 4 when the constructor calls
     * invalidateAll. Every access holds the instance lock.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback27;
    
    static {
        sViewsWithIds = new SparseIntArray();
        FragmentEcConnectCategoryChildBindingImpl.sViewsWithIds.put(R.id.title_container, 5);
    }
    
    public FragmentEcConnectCategoryChildBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, FragmentEcConnectCategoryChildBindingImpl.sViewsWithIds));
    }
    
    /**
     * The 1 passed to the superclass reserves one observable slot, which is used for the category
     * title LiveData. Each bound view's lookup tag is cleared, and invalidateAll requests the
     * first executeBindings.
     */
    private FragmentEcConnectCategoryChildBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 1, (ImageView)bindings[2], (TextView)bindings[1], (RecyclerView)bindings[4], (View)bindings[5], (View)bindings[3]);
        this.backButton.setTag(null);
        this.childTitle.setTag(null);
        this.list.setTag(null);
        (this.mboundView0 = (ConstraintLayout)bindings[0]).setTag(null);
        this.toolbarBorder.setTag(null);
        this.setRootTag(view);
        this.mCallback27 = new OnClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final YLEcConnectCategoryChildViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.onBackClick();
        }
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Flags are copied and reset under the lock. A change that arrives while the views update
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final YLEcConnectCategoryChildViewModel viewModel = this.mViewModel;
        // Bit 1 (view model changed) drives the appearance values
        final long appearanceDirty = dirtyFlags & 0x6L;
        Resources resources;
        if (appearanceDirty != 0x0L) {
            // Resources are needed only to convert the title's text size and border width, so they
            // are read only when appearance values will be applied.
            resources = this.getRoot().getContext().getResources();
        }
        else {
            resources = null;
        }
        // Bit 0 (category title changed) additionally drives the title text
        final long titleDirty = dirtyFlags & 0x7L;
        float textSize = 0.0f;
        String text;
        int backgroundColor;
        int backColor;
        int borderColor;
        int borderWidth;
        int textColor;
        int textStyle;
        if (titleDirty != 0x0L) {
            LiveData categoryTitle;
            if (viewModel != null) {
                categoryTitle = viewModel.getCategoryTitle();
            }
            else {
                categoryTitle = null;
            }
            // Points observation slot 0 at the view model's current LiveData, so its later updates
            // reach onFieldChange with field 0.
            this.updateLiveDataRegistration(0, categoryTitle);
            if (categoryTitle != null) {
                text = (String)categoryTitle.getValue();
            }
            else {
                text = null;
            }
            if (appearanceDirty != 0x0L) {
                SearchSelectionAppearance appearance;
                if (viewModel != null) {
                    appearance = viewModel.getAppearance();
                }
                else {
                    appearance = null;
                }
                SearchSelectionAppearance.Background background;
                SearchSelectionAppearance.Back back;
                SearchSelectionAppearance.Title title;
                if (appearance != null) {
                    background = appearance.getBackground();
                    back = appearance.getBack();
                    title = appearance.getTitle();
                }
                else {
                    title = null;
                    background = null;
                    back = null;
                }
                // A missing view model, appearance or part falls back to 0. The root background
                // and toolbar border then become transparent ColorDrawables, and textSize stays at
                // 0 pixels.
                backgroundColor = background != null ? background.getColor() : 0;
                backColor = back != null ? back.getColor() : 0;
                if (title != null) {
                    textColor = title.getTextColor();
                    borderColor = title.getBorderColor();
                    textStyle = title.getTextStyle();
                    textSize = title.getTextSize(resources);
                    borderWidth = title.getBorderWidth(resources);
                }
                else {
                    borderWidth = 0;
                    textStyle = 0;
                    textColor = 0;
                    borderColor = 0;
                }
            }
            else {
                // These zeros are never applied, because appearance views update only when
                // appearanceDirty is set, and this branch is not taken in that case.
                borderWidth = 0;
                textStyle = 0;
                textColor = 0;
                backgroundColor = 0;
                backColor = 0;
                borderColor = 0;
            }
        }
        else {
            borderWidth = 0;
            textStyle = 0;
            textColor = 0;
            backgroundColor = 0;
            backColor = 0;
            borderColor = 0;
            text = null;
        }
        // Only a full invalidation attaches the click listener. mCallback27 never changes, so
        // swapping the view model does not need to reattach it.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.backButton.setOnClickListener(this.mCallback27);
        }
        if (appearanceDirty != 0x0L) {
            ImageViewBindingAdapterKt.setTint(this.backButton, backColor);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size from getTextSize(resources) is
            // applied as raw pixels.
            this.childTitle.setTextSize(0, textSize);
            TextViewBindingAdapterKt.setTypeFace(this.childTitle, textStyle);
            TextViewBindingAdapterKt.setTextColor(this.childTitle, textColor, null, null);
            RecyclerViewBindingAdapterKt.setDivider(this.list, borderColor, borderWidth, null, null);
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            this.toolbarBorder.setBackground(new ColorDrawable(borderColor));
            ViewBindingAdapterKt.setHeight(this.toolbarBorder, borderWidth);
        }
        // For example, a new title value sets only bit 0, which gives titleDirty 1 and
        // appearanceDirty 0. Only this setText runs, and the styling stays as it was.
        if (titleDirty != 0x0L) {
            TextViewBindingAdapter.setText(this.childTitle, text);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. Bit 2 alone selects the appearance update,
        // the title update and the click-listener setup.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        final LiveData categoryTitle = (LiveData)o;
        if (n2 == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        if (BR.viewModel != n) {
            return false;
        }
        this.setViewModel((YLEcConnectCategoryChildViewModel)o);
        return true;
    }
    
    @Override
    public void setViewModel(final YLEcConnectCategoryChildViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
