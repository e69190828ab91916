/*
 * Binds an InputDateComponentInfo.Field to three EditTexts for year, month and day. It pushes the
 * field's values into them and attaches listeners that carry typed text back. setFieldInfo and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock and applies just the parts they mark. Text is pushed when
 * either bit 0x1 or 0x2 is set. The text watchers are attached only on a full rebind (0x2), which
 * the constructor requests once.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Two-way binds the year, month and day fields to the field info.
 */
public class ItemForm2InputDateComponentBindingImpl extends ItemForm2InputDateComponentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container has no binding expression, but it is still looked up by id and stored in
        // slot 4, which the constructor hands to the base class.
        sViewsWithIds.put(R.id.edit_container, 4);
    }

    /**
     * One listener per field, each built with this binding; executeBindings attaches them as text
     * watchers only on a full rebind.
     */
    private final InverseBindingListener editYearTextAttrChanged = new ItemForm2InputDateYearInverseBindingListener(this);
    private final InverseBindingListener editMonthTextAttrChanged = new ItemForm2InputDateMonthInverseBindingListener(this);
    private final InverseBindingListener editDayTextAttrChanged = new ItemForm2InputDateDayInverseBindingListener(this);
    // dirty flags: bit k = live text k changed, 0x1L fieldInfo replaced, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public ItemForm2InputDateComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five views into an array indexed by slot, and the
        // private constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemForm2InputDateComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears each view's tag, which mapBindings used to place the view in the array.
        this.editDay.setTag(null);
        this.editMonth.setTag(null);
        this.editYear.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings both pushes the text and attaches
        // the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 alone already makes executeBindings redo every
            // step, so earlier bits add nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only fieldInfo is known here; any other id returns false so the caller can tell it was
        // not handled.
        if (BR.fieldInfo == variableId) {
            setFieldInfo((li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Field) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFieldInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Field FieldInfo) {
        this.mFieldInfo = FieldInfo;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings push the new year, month and day text without
            // reattaching the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fieldInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the rebind sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Field fieldInfo = mFieldInfo;
        String editYearText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null fieldInfo yields null text, which empties the field; for example after
            // setFieldInfo(null) the flags are 0x1, so all three fields are cleared and the
            // watchers stay as they were.
            editYearText = fieldInfo != null ? fieldInfo.getYear() : null;
            TextViewBindingAdapter.setText(this.editYear, editYearText);
        }
        String editMonthText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            editMonthText = fieldInfo != null ? fieldInfo.getMonth() : null;
            TextViewBindingAdapter.setText(this.editMonth, editMonthText);
        }
        String editDayText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            editDayText = fieldInfo != null ? fieldInfo.getDay() : null;
            TextViewBindingAdapter.setText(this.editDay, editDayText);
        }
        // Watchers go on only for a full rebind, so a plain fieldInfo change does not add them
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editYear, editYearTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editMonth, editMonthTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editDay, editDayTextAttrChanged);
        }
    }
}
