/*
 * Implements the pager_photo binding: it wires two click callbacks and forwards clicks to
 * whichever YLPhotoViewModel is current. The constructor maps three views, clears their tags,
 * creates the callbacks and marks a full rebind; executeBindings then attaches the listeners.
 * setViewModel only records the model and flags a change, because each click reads mViewModel at
 * the moment it happens.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoViewModel;

public class PagerPhotoBindingImpl extends PagerPhotoBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback10;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback11;
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind
    public  long mDirtyFlags = -1L;

    public PagerPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views for this root into the array the private constructor
        // reads: index 0 is the FrameLayout root, 1 the RelativeLayout, 2 the photo ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private PagerPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // bindings[1] is the RelativeLayout that later receives the outside-click callback.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        // setRootTag lets the library find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback10 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 choose the branch in _internalCallbackOnClick: 1 is mCallback10 for the
        // outer layout, 2 is mCallback11 for the photo.
        mCallback11 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1L with 0x2L so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since a full rebind covers any pending viewModel
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoViewModel ViewModel) {
        // The field is written outside the lock; only the flag update below is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a flag set by another thread
            // after the read stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so nothing is
        // set again; clicks still reach the new model because the callbacks read mViewModel when
        // they fire.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback10);
            this.photo.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // Copied to a local so the null check and the call use the same reference; with no
                // model set, the click is ignored.
                YLPhotoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onImageClick();
                }
                break;
            }
            case 1: {
                YLPhotoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onOutsideClick();
                }
                break;
            }
        }
    }
}
