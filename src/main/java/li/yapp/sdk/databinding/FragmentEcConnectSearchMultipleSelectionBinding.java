/*
 * Data binding for the multiple-selection search screen, holding its five views and a bindable
 * SearchMultipleSelectionInfo. The views are located by id through sViewsWithIds rather than
 * through binding tags. The info is only stored and announced with notifyPropertyChanged; no view
 * reads it in this class. Because executeBindings does nothing, invalidateAll and
 * hasPendingBindings keep no dirty state.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchMultipleSelectionInfo;

/**
 * Data binding for fragment_ec_connect_search_multiple_selection: a toolbar, the list of choices,
 * Clear and OK, and a loading animation. The layout binds no expression, so there is nothing to
 * execute.
 */
public class FragmentEcConnectSearchMultipleSelectionBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array: toolbar at 1 up to loading at 5, with
        // slot 0 kept for the root that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.ok, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Button clear;
    @NonNull
    public final Button ok;
    @NonNull
    public final LottieAnimationView loading;

    @Bindable
    protected SearchMultipleSelectionInfo mInfo;

    public FragmentEcConnectSearchMultipleSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five views, one more than the largest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentEcConnectSearchMultipleSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never receives a slot.
        super(bindingComponent, root, 0);
        // Each view is read from the slot sViewsWithIds gave its id; changing a slot there means
        // changing the index used here.
        this.toolbar = (Toolbar) bindings[1];
        this.list = (RecyclerView) bindings[2];
        this.clear = (Button) bindings[3];
        this.ok = (Button) bindings[4];
        this.loading = (LottieAnimationView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root so that a later bind on the same view can find
        // it.
        setRootTag(root);
    }

    public void setInfo(@Nullable SearchMultipleSelectionInfo info) {
        // Unlike the other bindings shown, no dirty bit is set and no rebind is requested; the
        // value is stored and listeners of BR.info are told.
        mInfo = info;
        notifyPropertyChanged(BR.info);
    }

    @Nullable
    public SearchMultipleSelectionInfo getInfo() {
        return mInfo;
    }

    /**
     * There is nothing to invalidate since no expression is bound, and hasPendingBindings always
     * reports false to match.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only info is accepted; any other variable id returns false and leaves mInfo unchanged.
        if (BR.info == variableId) {
            setInfo((SearchMultipleSelectionInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static FragmentEcConnectSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Creates the binding for this layout through the default component; attachToRoot true
        // needs a non-null root.
        return ViewDataBinding.<FragmentEcConnectSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEcConnectSearchMultipleSelectionBinding bind(@NonNull View view) {
        // The view must come from this layout, otherwise the lookup by layout id gives no matching
        // binding and the cast fails.
        return (FragmentEcConnectSearchMultipleSelectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ec_connect_search_multiple_selection);
    }
}
