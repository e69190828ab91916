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
 * Two-way binds the search bar's text to the view model's search text (local field 0).
 */
public class ActivityPrSearchBindingImpl extends ActivityPrSearchBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.result_list, 3);
        sViewsWithIds.put(R.id.search_bar, 2);
    }

    private final InverseBindingListener searchBarTextTextAttrChanged = new SearchTextInverseListener(this, 0);
    // dirty flags: bit k = live text k changed, 0x2L viewModel replaced, 0x4L full rebind
    private long mDirtyFlags = -1L;

    public ActivityPrSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPrSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.searchBarText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel viewModel = mViewModel;
        String searchBarTextText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> searchBarTextLiveData = viewModel != null ? viewModel.getSearchText() : null;
            updateLiveDataRegistration(0, searchBarTextLiveData);
            searchBarTextText = searchBarTextLiveData != null ? searchBarTextLiveData.getValue() : null;
            TextViewBindingAdapter.setText(this.searchBarText, searchBarTextText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchBarText, searchBarTextTextAttrChanged);
        }
    }
}
