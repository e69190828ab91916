/*
 * Keeps the max and min price fields in step both ways with the item's two MutableLiveData values.
 * executeBindings registers each LiveData as local field 0 or 1 and pushes its value into the
 * matching field. On a full rebind it also installs text watchers that pass the user's edits to
 * the inverse listeners. onFieldChange turns a LiveData change into that field's own bit, so only
 * that field is rewritten.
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
 * Two-way binds the two price fields to the item's LiveData (local fields 0 and 1).
 */
public class ItemEcConnectSearchPriceBindingImpl extends ItemEcConnectSearchPriceBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so mapBindings needs no id table.
        sViewsWithIds = null;
    }

    /**
     * Index 0 serves the max price field and 1 the min price field, matching the local field slots
     * each LiveData is registered in.
     */
    private final InverseBindingListener maxPriceTextAttrChanged = new ItemEcConnectSearchPriceInverseBindingListener(this, 0);
    private final InverseBindingListener minPriceTextAttrChanged = new ItemEcConnectSearchPriceInverseBindingListener(this, 1);
    // dirty flags: bit k = live text k changed, 0x4L priceItem replaced, 0x8L full rebind
    private long mDirtyFlags = -1L;

    public ItemEcConnectSearchPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemEcConnectSearchPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the max price LiveData in slot 0 and the min price LiveData in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The field tags are cleared once the views are mapped.
        this.maxPrice.setTag(null);
        this.minPrice.setTag(null);
        setRootTag(root);
        // Sets only the full bit 0x8, which both masks in executeBindings include, so the first
        // pass fills both fields and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (BR.priceItem == variableId) {
            setPriceItem((li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPriceItem(@Nullable li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem PriceItem) {
        this.mPriceItem = PriceItem;
        synchronized(this) {
            // 0x4 is part of both masks, so replacing the item rewrites both fields and registers
            // both new LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all) in slots 0 and 1 count. Example: slot 1 sets bit 0x2,
        // which only the min price mask 0xe contains.
        if (localFieldId < 2 && fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem priceItem = mPriceItem;
        String maxPriceText = null;
        // 0xd is 0x1|0x4|0x8, meaning the max price changed, the item was replaced or a full
        // rebind is due; a lone 0x2 skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> maxPriceLiveData = priceItem != null ? priceItem.getMaxPrice() : null;
            updateLiveDataRegistration(0, maxPriceLiveData);
            // A null item or an unset value gives null text.
            maxPriceText = maxPriceLiveData != null ? maxPriceLiveData.getValue() : null;
            // TextViewBindingAdapter.setText leaves the field alone when its text already equals
            // the value, so an edit that comes back through the LiveData does not reset the
            // cursor.
            TextViewBindingAdapter.setText(this.maxPrice, maxPriceText);
        }
        String minPriceText = null;
        // 0xe is 0x2|0x4|0x8, the same set of causes for the min price.
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<String> minPriceLiveData = priceItem != null ? priceItem.getMinPrice() : null;
            updateLiveDataRegistration(1, minPriceLiveData);
            minPriceText = minPriceLiveData != null ? minPriceLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.minPrice, minPriceText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watchers are installed only on a full rebind; replacing the item keeps the
            // existing ones.
            TextViewBindingAdapter.setTextWatcher(this.maxPrice, maxPriceTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.minPrice, minPriceTextAttrChanged);
        }
    }
}
