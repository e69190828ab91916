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
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

/**
 * Two-way binds the search bar's text to the view model's search text (local field 0); shows its
 * result count (field 1) and its progress while loading (field 2); hands the bar's keyboard action,
 * the cancel button and the count's taps to the view model.
 */
public class ActivityPrSearchBindingImpl extends ActivityPrSearchBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_list, 6);
        sViewsWithIds.put(R.id.search_bar, 5);
    }

    private final InverseBindingListener searchBarTextTextAttrChanged = new SearchTextInverseListener(this, 0);
    // dirty flags: bit k = live field k changed, 0x8L viewModel replaced, 0x10L full rebind
    private long mDirtyFlags = -1L;

    public ActivityPrSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPrSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.searchBarText.setTag(null);
        this.cancelButton.setTag(null);
        this.resultCount.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
            setViewModel((YLPrSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable YLPrSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 3 && fieldId == BR._all) {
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
        YLPrSearchViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<String> searchBarTextLiveData = viewModel != null ? viewModel.getSearchText() : null;
            updateLiveDataRegistration(0, searchBarTextLiveData);
            TextViewBindingAdapter.setText(this.searchBarText, searchBarTextLiveData != null ? searchBarTextLiveData.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<String> resultCountLiveData = viewModel != null ? viewModel.getResultCount() : null;
            updateLiveDataRegistration(1, resultCountLiveData);
            String resultCountText = resultCountLiveData != null ? resultCountLiveData.getValue() : null;
            this.resultCount.setText(resultCountText);
            this.resultCount.setVisibility(resultCountText == null ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<Boolean> isLoadingLiveData = viewModel != null ? viewModel.isLoading() : null;
            updateLiveDataRegistration(2, isLoadingLiveData);
            boolean loading = safeUnbox(isLoadingLiveData != null ? isLoadingLiveData.getValue() : null);
            this.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.searchBarText.setOnEditorActionListener(viewModel == null ? null
                    : (view, actionId, event) -> viewModel.onEditorAction(actionId));
            this.cancelButton.setOnClickListener(viewModel == null ? null : view -> viewModel.onCancelClick());
            this.resultCount.setOnClickListener(viewModel == null ? null : view -> viewModel.onResultCountClick());
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchBarText, searchBarTextTextAttrChanged);
        }
    }
}
