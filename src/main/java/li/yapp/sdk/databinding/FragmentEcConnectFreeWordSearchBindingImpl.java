/*
 * Keeps the search EditText in step with the MutableLiveData<String> from
 * YLEcConnectFreeWordSearchViewModel. A new model or a change in that LiveData sets a dirty bit
 * and asks for a rebind. executeBindings registers the LiveData in slot 0, writes its current
 * value, and attaches the text watcher only on a full rebind. The LiveData reaches onFieldChange
 * only because of that registration in slot 0.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Two-way binds the search field to the view model's search text (local field 0).
 */
public class FragmentEcConnectFreeWordSearchBindingImpl extends FragmentEcConnectFreeWordSearchBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: no views are found by id alone, so the bindings array is filled from binding tags
        // only.
        sViewsWithIds = null;
    }

    private final InverseBindingListener searchTextTextAttrChanged = new SearchTextInverseListener(this, 2);
    // dirty flags: bit k = live text k changed, 0x2L viewModel replaced, 0x4L full rebind
    private long mDirtyFlags = -1L;

    public FragmentEcConnectFreeWordSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bindings: the root layout at 0 and the search field at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentEcConnectFreeWordSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observed slot used by the search LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // The first pass, run with flag 0x4, sets the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x7 text mask, so a full rebind rewrites the text as well as
            // attaching the watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is accepted; other variable ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the LiveData from the new model and move the slot
            // 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so a change there sets bit 0x1; any other slot or field id returns
        // false.
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen under the lock, so a change made during this pass marks a
            // new bit for a later pass.
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel viewModel = mViewModel;
        String searchTextText = null;
        // 0x7 covers a LiveData change, a model change and a full rebind; for example, after a
        // change in the search text alone, dirtyFlags is 0x1 and only the text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> searchTextLiveData = viewModel != null ? viewModel.getSearchText() : null;
            // A null model gives a null LiveData; registering null drops any earlier observer, and
            // the field is set to null.
            updateLiveDataRegistration(0, searchTextLiveData);
            searchTextText = searchTextLiveData != null ? searchTextLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.searchText, searchTextText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full rebind, so a model swap alone keeps the one
            // already set.
            TextViewBindingAdapter.setTextWatcher(this.searchText, searchTextTextAttrChanged);
        }
    }
}
