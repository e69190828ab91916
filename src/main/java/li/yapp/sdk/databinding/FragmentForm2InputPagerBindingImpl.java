/*
 * Keeps the form pager's views in step with its view model and two appearances. Each
 * executeBindings re-reads the view model's next-button LiveData and sets that label. Only when a
 * variable was set or a full rebind is pending does it go on to the colours, the previous label,
 * the sheet's text colour and the knob's rotation. Each setter stores its value and raises one
 * shared bit, and onFieldChange raises the LiveData bit. Click listeners are attached only on full
 * rebinds and read mViewModel at click time, so they act on whichever view model is current.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Binds the next button's label to the view model, the buttons' clicks and a tap outside the
 * sheet to its actions, the colours and the previous label to the appearance, the sheet's text
 * colour to its appearance, and the knob to the sheet's expansion.
 */
public class FragmentForm2InputPagerBindingImpl extends FragmentForm2InputPagerBinding {
    /**
     * The i-th id goes to slot i+1, which matches the order in which the base class reads views[1]
     * to views[17].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        int[] ids = {R.id.view_pager, R.id.compose_view, R.id.keyboard_accessory_view_container, R.id.btn_prev,
                R.id.btn_prev_label, R.id.btn_next, R.id.btn_next_label, R.id.motion_layout, R.id.background_dim_blur,
                R.id.bottom_sheet_dummy, R.id.bottom_sheet, R.id.bottom_sheet_touch_region, R.id.bottom_sheet_content,
                R.id.bottom_sheet_knob, R.id.bottom_sheet_tabs, R.id.bottom_sheet_pager, R.id.bottom_sheet_lower_message};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    // dirty flags: 0x1L the label's LiveData changed, 0x2L a variable was set, 0x4L full rebind
    private long mDirtyFlags = -1L;

    public FragmentForm2InputPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field, the next-button LiveData, registered in slot 0; 18 slots, the root plus
        // the 17 mapped views.
        super(bindingComponent, root, 1, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first executeBindings attaches the
        // listeners and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model can be set by id; the appearances and the two booleans need their
        // own setters, since any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((Form2ViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * All five setters share this helper and its single bit, since executeBindings redoes the
     * whole appearance block whichever variable changed.
     */
    private void changed() {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable Form2ViewModel viewModel) {
        mViewModel = viewModel;
        changed();
    }

    @Override
    public void setAppearance(@Nullable InputScreenAppearance appearance) {
        mAppearance = appearance;
        changed();
    }

    @Override
    public void setFromListOrConfirm(boolean fromListOrConfirm) {
        mFromListOrConfirm = fromListOrConfirm;
        changed();
    }

    @Override
    public void setBottomSheetExpanded(boolean bottomSheetExpanded) {
        mBottomSheetExpanded = bottomSheetExpanded;
        changed();
    }

    @Override
    public void setBottomSheetAppearance(@Nullable BottomSheetAppearance bottomSheetAppearance) {
        mBottomSheetAppearance = bottomSheetAppearance;
        changed();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field change is taken as the label LiveData, the only one registered, and returning
        // true asks for a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Form2ViewModel viewModel = mViewModel;
        // Registers slot 0 again on each pass, so a new view model moves the observer onto its
        // LiveData and a null model removes it.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getNextButtonText() : null);
        // A null view model or an unset LiveData value leaves the label empty.
        String label = viewModel != null ? viewModel.getNextButtonText().getValue() : null;
        btnNextLabel.setText(label);
        // Example: flags of 0x1 (only the label changed) give 0x1 & 0x6 = 0, so only the label
        // updates; 0x2 or 0x4 goes on to the rest.
        if ((dirtyFlags & 0x6L) == 0) {
            return;
        }
        InputScreenAppearance appearance = mAppearance;
        // A null appearance leaves the earlier colours and previous label as they were.
        if (appearance != null) {
            getRoot().setBackgroundColor(appearance.getBackgroundColor());
            btnPrev.setBackgroundColor(appearance.getButtonColor());
            btnNext.setBackgroundColor(appearance.getButtonColor());
            btnPrevLabel.setTextColor(appearance.getButtonTextColor());
            btnNextLabel.setTextColor(appearance.getButtonTextColor());
            btnPrevLabel.setText(appearance.getPrevButtonString());
        }
        BottomSheetAppearance sheet = mBottomSheetAppearance;
        if (sheet != null) {
            bottomSheetLowerMessage.setTextColor(sheet.getText().getColor());
        }
        // the knob turns over once the sheet is pulled all the way up
        bottomSheetKnob.setRotation(mBottomSheetExpanded ? 180f : 0f);
        // A later setViewModel raises only 0x2, so the listeners stay as they are, yet they still
        // reach the new model through the field.
        if ((dirtyFlags & 0x4L) != 0) {
            // A click while no view model is set does nothing.
            btnPrev.setOnClickListener(v -> { if (mViewModel != null) mViewModel.movePrev(); });
            btnNext.setOnClickListener(v -> { if (mViewModel != null) mViewModel.moveNext(); });
            bottomSheetTouchRegion.setOnClickListener(v -> { if (mViewModel != null) mViewModel.closeBottomSheet(); });
        }
    }
}
