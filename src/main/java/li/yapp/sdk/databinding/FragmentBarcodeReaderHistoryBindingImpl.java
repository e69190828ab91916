/*
 * Binds the barcode reader history screen. Two LiveData visibility values from the view model
 * (slots 0 and 1) drive the empty-message text view and the history list. A back button click goes
 * through mCallback5 to the view model's onBackButtonClick. LiveData changes set bits 0x1 and 0x2,
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings snapshots and clears these
 * bits under the lock and re-reads only the values they cover.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;

public class FragmentBarcodeReaderHistoryBindingImpl extends FragmentBarcodeReaderHistoryBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The navigation bar has no expression, so it goes into slot 4 through this map.
        sViewsWithIds.put(li.yapp.sdk.R.id.navigation_bar, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback5;

    public FragmentBarcodeReaderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated tree is mapped into 5 slots: 0 to 3 from binding tags and 4 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentBarcodeReaderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields, matching LiveData slots 0 (empty message visibility) and 1 (history
        // list visibility).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.backButton.setTag(null);
        this.historyList.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The text view in slot 3 has no field in the base class but has its visibility bound, so
        // it is kept here.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both visibility masks (0xd, 0xe) and is the only bit that attaches the
                // back button listener.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 re-reads both visibilities and moves their observers to the new view model's
            // LiveData, but does not re-attach the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the empty message visibility and slot 1 is the history list visibility; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryListVisibility((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.LiveData ViewModelEmptyMessageVisibility, int fieldId) {
        // Only a whole-value change marks the bit and returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryListVisibility(androidx.lifecycle.LiveData ViewModelHistoryListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during the bind start another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelEmptyMessageVisibility = null;
        li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelHistoryListVisibility = null;
        int viewModelEmptyMessageVisibilityGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue = 0;
        java.lang.Integer viewModelHistoryListVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListVisibilityGetValue = 0;
        java.lang.Integer viewModelEmptyMessageVisibilityGetValue = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. For example, a change of history list visibility alone
            // (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyMessageVisibility
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                // Passing null releases whatever slot 0 observed before, so a cleared view model
                // stops updates.
                updateLiveDataRegistration(0, viewModelEmptyMessageVisibility);


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelEmptyMessageVisibility != null) {
                            // read viewModel.emptyMessageVisibility.getValue()
                            viewModelEmptyMessageVisibilityGetValue = (java.lang.Integer) viewModelEmptyMessageVisibility.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyMessageVisibility.getValue())
                        viewModelEmptyMessageVisibilityGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
                }
            }
            // 0xe is 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.historyListVisibility
                        viewModelHistoryListVisibility = viewModel.getHistoryListVisibility();
                    }
                updateLiveDataRegistration(1, viewModelHistoryListVisibility);


                    // A null LiveData or value unboxes to 0, which is View.VISIBLE, so the list
                    // shows until a value is posted.
                    if (viewModelHistoryListVisibility != null) {
                        // read viewModel.historyListVisibility.getValue()
                        viewModelHistoryListVisibilityGetValue = (java.lang.Integer) viewModelHistoryListVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.historyListVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHistoryListVisibilityGetValue);
            }
        }
        // The listener does not depend on the view model, so it is attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback5);
        }
        // The masks match those used when reading, so each view gets a value only in a pass that
        // computed it.
        if ((dirtyFlags & 0xeL) != 0) {

            this.historyList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListVisibilityGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The unboxed value must be View.VISIBLE, INVISIBLE or GONE, since it goes straight to
            // setVisibility.
            this.mboundView3.setVisibility(viewModelEmptyMessageVisibilityGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityGetValue);
        }
    }
    /**
     * The view model is read once into a local before the null check, so a click with no view
     * model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackButtonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessageVisibility
        flag 1 (0x2L): viewModel.historyListVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
