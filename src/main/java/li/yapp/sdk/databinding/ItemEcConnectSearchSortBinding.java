/*
 * Binds the sort row's radio group and holds a SearchSortInfo for code that reads it, but never
 * writes a view itself. setInfo only stores the value and notifies BR.info observers, with no
 * dirty state. As a result nothing is ever pending, and invalidateAll and executeBindings do
 * nothing.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchSortInfo;

/**
 * Data binding for item_ec_connect_search_sort: the sort row, whose radio buttons the item adds
 * to sortGroup. The layout binds no expression, so there is nothing to execute.
 */
public class ItemEcConnectSearchSortBinding extends ViewDataBinding {
    /**
     * Maps the sort group's id to slot 1; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_group, 1);
    }

    @NonNull
    public final RadioGroup sortGroup;

    @Bindable
    protected SearchSortInfo mInfo;

    public ItemEcConnectSearchSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemEcConnectSearchSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, so onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0);
        this.sortGroup = (RadioGroup) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    public void setInfo(@Nullable SearchSortInfo info) {
        // Only stores and notifies; no rebind is requested, since no view depends on the value.
        mInfo = info;
        notifyPropertyChanged(BR.info);
    }

    @Nullable
    public SearchSortInfo getInfo() {
        return mInfo;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as the binding keeps no dirty state to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.info == variableId) {
            // A variable of another type throws ClassCastException; null passes the cast and
            // clears the info.
            setInfo((SearchSortInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static ItemEcConnectSearchSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemEcConnectSearchSortBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEcConnectSearchSortBinding bind(@NonNull View view) {
        return (ItemEcConnectSearchSortBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ec_connect_search_sort);
    }
}
