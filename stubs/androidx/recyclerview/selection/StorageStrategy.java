// Stand-in for androidx.recyclerview:recyclerview-selection (not served at any version tried): how a
// selection is kept in an instance-state bundle.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public abstract class StorageStrategy<K> {
    static final String SELECTION_ENTRIES = "androidx.recyclerview.selection.entries";

    /** The selection as a bundle. */
    public abstract Bundle asBundle(Selection<K> selection);

    /** The keys of a bundle that asBundle made, or none. */
    public abstract Iterable<K> asSelection(Bundle state);

    /** Keys that are Parcelable of the given type. */
    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(Class<K> type) {
        return new StorageStrategy<K>() {
            @Override
            public Bundle asBundle(Selection<K> selection) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(SELECTION_ENTRIES, new ArrayList<Parcelable>(selection.mSelection));
                return bundle;
            }

            @Override
            public Iterable<K> asSelection(Bundle state) {
                state.setClassLoader(type.getClassLoader());
                ArrayList<K> entries = state.getParcelableArrayList(SELECTION_ENTRIES);
                return entries == null ? new ArrayList<>() : entries;
            }
        };
    }
}
