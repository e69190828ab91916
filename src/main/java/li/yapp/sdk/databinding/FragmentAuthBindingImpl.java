/*
 * Implements the auth binding: four text views mirror four MutableLiveData<String> taken from
 * YLAuthViewModel. Setting the view model, or a change in one LiveData, only sets dirty bits and
 * asks for a rebind. executeBindings then reads the current model and registers each LiveData it
 * needs in slots 0 to 3. It writes the current values into the views and attaches the four text
 * watchers only on a full rebind. onFieldChange turns LiveData changes into bits, so the slot
 * numbers in registration, in onFieldChange and in the masks must stay aligned.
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
 * Two-way binds the sign-in inputs to the view model's LiveData (local fields 0 to 3).
 */
public class FragmentAuthBindingImpl extends FragmentAuthBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: no views are found by id, so all five entries of the bindings array come from the
        // layout's binding tags.
        sViewsWithIds = null;
    }

    /**
     * Each of the four listeners gets a distinct index, 0 to 3, in the same order as the four
     * views.
     */
    private final InverseBindingListener forgetEmailInputTextAttrChanged = new FragmentAuthInverseBindingListener(this, 0);
    private final InverseBindingListener forgetPasswordOptionMessageTextAttrChanged = new FragmentAuthInverseBindingListener(this, 1);
    private final InverseBindingListener idInputTextAttrChanged = new FragmentAuthInverseBindingListener(this, 2);
    private final InverseBindingListener passwordInputTextAttrChanged = new FragmentAuthInverseBindingListener(this, 3);
    // dirty flags: bit k = live text k changed, 0x10L viewModel replaced, 0x20L full rebind
    private long mDirtyFlags = -1L;

    public FragmentAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bindings: the root at 0, then the four views at 1 to 4 in the order cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observed slot per LiveData registered in executeBindings; onFieldChange
        // accepts exactly those slots.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.forgetEmailInput.setTag(null);
        this.forgetPasswordOptionMessage.setTag(null);
        this.idInput.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        // The first rebind sets all four texts and attaches all four watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every text mask (0x31, 0x32, 0x34, 0x38), so a full rebind rewrites all
            // four texts as well as the watchers.
            mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            // Only viewModel is accepted; any other variable id returns false.
            setViewModel((li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every text mask, so a new model makes all four LiveData be
            // fetched from it and their registrations moved.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData registered in slot k sets bit 1<<k. For example, a change to the id text in
        // slot 2 sets 0x4, and the next pass rewrites only the id input. Other slots or field ids
        // return false.
        if (localFieldId < 4 && fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // new bit and causes another pass.
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
        String forgetEmailInputText = null;
        // 0x31 is slot 0, a model change or a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {
            // A null model gives a null LiveData; registering null drops the previous observer in
            // that slot, and the field is then set to null.
            MutableLiveData<String> forgetEmailInputLiveData = viewModel != null ? viewModel.getInputEmail() : null;
            // Registering the LiveData in slot 0 is what later routes its changes to onFieldChange
            // with localFieldId 0.
            updateLiveDataRegistration(0, forgetEmailInputLiveData);
            // The value is read at rebind time, so the field shows whatever the LiveData holds
            // now.
            forgetEmailInputText = forgetEmailInputLiveData != null ? forgetEmailInputLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.forgetEmailInput, forgetEmailInputText);
        }
        String forgetPasswordOptionMessageText = null;
        // 0x32 is slot 1, a model change or a full rebind; the same pattern holds for 0x34 with
        // slot 2 and 0x38 with slot 3 below.
        if ((dirtyFlags & 0x32L) != 0) {
            MutableLiveData<String> forgetPasswordOptionMessageLiveData = viewModel != null ? viewModel.getForgetPasswordOptionText() : null;
            updateLiveDataRegistration(1, forgetPasswordOptionMessageLiveData);
            forgetPasswordOptionMessageText = forgetPasswordOptionMessageLiveData != null ? forgetPasswordOptionMessageLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.forgetPasswordOptionMessage, forgetPasswordOptionMessageText);
        }
        String idInputText = null;
        if ((dirtyFlags & 0x34L) != 0) {
            MutableLiveData<String> idInputLiveData = viewModel != null ? viewModel.getInputId() : null;
            updateLiveDataRegistration(2, idInputLiveData);
            idInputText = idInputLiveData != null ? idInputLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.idInput, idInputText);
        }
        String passwordInputText = null;
        if ((dirtyFlags & 0x38L) != 0) {
            MutableLiveData<String> passwordInputLiveData = viewModel != null ? viewModel.getInputPassword() : null;
            updateLiveDataRegistration(3, passwordInputLiveData);
            passwordInputText = passwordInputLiveData != null ? passwordInputLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.passwordInput, passwordInputText);
        }
        // Watchers are attached only on a full rebind; setViewModel alone (0x10) keeps the
        // watchers already set and only refreshes the texts.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.forgetEmailInput, forgetEmailInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.forgetPasswordOptionMessage, forgetPasswordOptionMessageTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idInput, idInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, passwordInputTextAttrChanged);
        }
    }
}
