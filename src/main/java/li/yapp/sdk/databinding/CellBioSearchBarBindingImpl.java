/*
 * Keeps one EditText in step with a YLBioSearchBarCell's search text. setCell and invalidateAll
 * only record dirty bits and ask for a rebind. executeBindings later copies and clears those bits
 * under the lock, then writes the text. It attaches the text watcher only on a full rebind. The
 * constructor ends with invalidateAll, so the first pass does both.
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
 * Two-way binds the search field to the cell's search text.
 */
public class CellBioSearchBarBindingImpl extends CellBioSearchBarBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no views are looked up by id, so the bindings array holds only tagged views:
        // the root at index 0 and the field at index 1.
        sViewsWithIds = null;
    }

    private final InverseBindingListener searchTextAttrChanged = new SearchTextInverseListener(this, 1);
    // dirty flags: 0x1L cell replaced, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public CellBioSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array to match the two casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CellBioSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The binding tags are cleared once the views are mapped, and setRootTag then ties this
        // binding to the root view.
        this.search.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings set the text and also attach the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not ORed, because a full rebind covers any pending bit; the
            // 0x3 mask in executeBindings still treats 0x2 as a text change.
            mDirtyFlags = 0x2L;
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
        // Only the cell variable is known; any other id returns false so the caller can tell that
        // nothing was set.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCell(@Nullable li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell Cell) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // cell; a null cell clears the text.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside the same cell object shows only after setCell or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made while binding sets
            // a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell cell = mCell;
        String searchText = null;
        // After setCell alone, dirtyFlags is 0x1, so the text is rewritten here but the watcher
        // below is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            searchText = cell != null ? cell.getSearchText() : null;
            TextViewBindingAdapter.setText(this.search, searchText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This is the only place the inverse listener is attached, so edits in the field reach
            // it only after a full rebind has run.
            TextViewBindingAdapter.setTextWatcher(this.search, searchTextAttrChanged);
        }
    }
}
