// Stand-in for androidx.recyclerview:recyclerview-selection (not served at any version tried): keeps
// the keys selected in a RecyclerView. A tap on an item's selection hotspot selects or deselects it,
// as the predicate allows; each change rebinds the item with SELECTION_CHANGED_MARKER, and the
// selection is kept in the instance state under the tracker's id.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Keeps the selected keys of a RecyclerView, but only through taps: in this stub an ACTION_UP
 * inside an item's selection hotspot toggles that item, while the library's tracker also starts a
 * selection on a long press, offers band and drag selection, and lets observers be added, none of
 * which this stub does.
 */
public abstract class SelectionTracker<K> {
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";
    static final String EXTRA_SAVED_SELECTION_PREFIX = "androidx.recyclerview.selection:";

    public abstract boolean isSelected(K key);

    public abstract Selection<K> getSelection();

    /** Deselects everything; false if nothing was selected. */
    public abstract boolean clearSelection();

    public abstract void onSaveInstanceState(Bundle state);

    public abstract void onRestoreInstanceState(Bundle state);

    /** Which keys and positions may change state, and whether more than one may be selected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String mSelectionId;
        private final RecyclerView mRecyclerView;
        private final ItemKeyProvider<K> mKeyProvider;
        private final ItemDetailsLookup<K> mDetailsLookup;
        private final StorageStrategy<K> mStorage;
        private SelectionPredicate<K> mPredicate = new SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return true;
            }
        };

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            mSelectionId = selectionId;
            mRecyclerView = recyclerView;
            mKeyProvider = keyProvider;
            mDetailsLookup = detailsLookup;
            mStorage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            mPredicate = predicate;
            return this;
        }

        /** The tracker, listening to the list's touches. */
        public SelectionTracker<K> build() {
            DefaultSelectionTracker<K> tracker = new DefaultSelectionTracker<>(this);
            mRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                        ItemDetailsLookup.ItemDetails<K> details = mDetailsLookup.getItemDetails(e);
                        // Here a tap outside the hotspot changes nothing, even while items are
                        // selected, whereas the library's tracker toggles any tapped item once a
                        // selection exists.
                        if (details != null && details.inSelectionHotspot(e) && details.getSelectionKey() != null) {
                            tracker.toggle(details.getSelectionKey(), details.getPosition());
                        }
                    }
                    return false;
                }
            });
            return tracker;
        }
    }

    private static final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
        private final Builder<K> mConfig;
        private final Selection<K> mSelection = new Selection<>();

        DefaultSelectionTracker(Builder<K> config) {
            mConfig = config;
        }

        void toggle(K key, int position) {
            boolean next = !mSelection.contains(key);
            if (!mConfig.mPredicate.canSetStateForKey(key, next)
                    || !mConfig.mPredicate.canSetStateAtPosition(position, next)) {
                return;
            }
            if (next && !mConfig.mPredicate.canSelectMultiple()) {
                clearSelection();
            }
            if (next) {
                mSelection.mSelection.add(key);
            } else {
                mSelection.mSelection.remove(key);
            }
            notifyChanged(key);
        }

        private void notifyChanged(K key) {
            int position = mConfig.mKeyProvider.getPosition(key);
            RecyclerView.Adapter<?> adapter = mConfig.mRecyclerView.getAdapter();
            if (position >= 0 && adapter != null) {
                adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
            }
        }

        @Override
        public boolean isSelected(K key) {
            return mSelection.contains(key);
        }

        @Override
        public Selection<K> getSelection() {
            return mSelection;
        }

        @Override
        public boolean clearSelection() {
            if (mSelection.isEmpty()) {
                return false;
            }
            ArrayList<K> cleared = new ArrayList<>(mSelection.mSelection);
            mSelection.mSelection.clear();
            for (K key : cleared) {
                notifyChanged(key);
            }
            return true;
        }

        @Override
        public void onSaveInstanceState(Bundle state) {
            if (!mSelection.isEmpty()) {
                state.putBundle(EXTRA_SAVED_SELECTION_PREFIX + mConfig.mSelectionId, mConfig.mStorage.asBundle(mSelection));
            }
        }

        @Override
        public void onRestoreInstanceState(Bundle state) {
            Bundle saved = state == null ? null : state.getBundle(EXTRA_SAVED_SELECTION_PREFIX + mConfig.mSelectionId);
            if (saved == null) {
                return;
            }
            for (K key : mConfig.mStorage.asSelection(saved)) {
                mSelection.mSelection.add(key);
                notifyChanged(key);
            }
        }
    }
}
