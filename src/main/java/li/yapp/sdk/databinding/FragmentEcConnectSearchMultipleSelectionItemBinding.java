/*
 * Binds one row of a multiple-choice search list to its list item. setInfo, also reached through
 * setVariable, stores the item, raises a dirty bit under the binding's lock and asks for a rebind.
 * executeBindings then clears the bits under that same lock and reapplies both views from whatever
 * item is held. It copies the item's name into the text view and shows the check only while the
 * item is selected. Which bit was raised makes no difference, because every pass rewrites both
 * views.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo;

/**
 * Data binding for fragment_ec_connect_search_multiple_selection_item: one choice, its name and a
 * check shown while it is selected (info.name, info.selected).
 */
public class FragmentEcConnectSearchMultipleSelectionItemBinding extends ViewDataBinding {
    /**
     * Maps the name and check view ids to slots 1 and 2 of the array mapBindings fills; slot 0 is
     * always the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.check, 2);
    }

    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView check;

    @Bindable
    protected SearchDrillDownInfo.ListItem mInfo;
    // 0x1L info replaced, 0x2L full rebind
    private long mDirtyFlags = 0x2L;

    public FragmentEcConnectSearchMultipleSelectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count, the root plus the two mapped views, so it must grow if another
        // id is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentEcConnectSearchMultipleSelectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.name = (TextView) bindings[1];
        this.check = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
    }

    /**
     * Stores the item before the dirty bit is raised, so the rebind that requestRebind schedules
     * reads the new value; null is allowed, and it clears the name and hides the check.
     */
    public void setInfo(@Nullable SearchDrillDownInfo.ListItem info) {
        mInfo = info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        requestRebind();
    }

    /** Set by the row's setup before the list asks for the row's key. */
    public SearchDrillDownInfo.ListItem getInfo() {
        return mInfo;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of or-ing in the bit, since executeBindings redoes every view
            // whichever bit is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from construction on, because the flags start at 0x2 and not 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.info is taken; any other id returns false, so the caller knows the variable was
        // not consumed.
        if (BR.info == variableId) {
            setInfo((SearchDrillDownInfo.ListItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no field (the local field count passed to super is 0), so no
        // outside change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the views are written, so a setInfo that arrives during
            // the write raises a fresh bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        SearchDrillDownInfo.ListItem info = mInfo;
        name.setText(info != null ? info.getName() : null);
        // Example: an item with selected true makes the check VISIBLE, while false or a null item
        // gives INVISIBLE, which hides the check but keeps its space in the row.
        check.setVisibility(info != null && info.getSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @NonNull
    public static FragmentEcConnectSearchMultipleSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentEcConnectSearchMultipleSelectionItemBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEcConnectSearchMultipleSelectionItemBinding bind(@NonNull View view) {
        return (FragmentEcConnectSearchMultipleSelectionItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ec_connect_search_multiple_selection_item);
    }
}
