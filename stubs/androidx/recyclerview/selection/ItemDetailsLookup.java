// Stand-in for androidx.recyclerview:recyclerview-selection (not served at any version tried): finds
// the item under a touch for the SelectionTracker.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {
    /** The item under the event, or null if there is none. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** An item's position and key, and where on it a tap selects it. */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        /** Whether a tap at the event selects or deselects the item at once. */
        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }
    }
}
