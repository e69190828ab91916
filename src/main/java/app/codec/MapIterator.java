/*
 * Base iterator over the array-backed maps that walks slots 0 to count-1 by index and hands each
 * slot to a subclass through keyAt or valueAt. Mode 0 walks an ItemSource and yields valueAt
 * results; mode 1 walks an ArrayBackedMap and yields keyAt results. nextIndex holds the next slot,
 * or a negative value once the walk is exhausted. next and remove compare expectedModCount with
 * the map's modCount, so changes made outside the iterator throw ConcurrentModificationException.
 */
package app.codec;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import maps.ArrayBackedMap;

public abstract class MapIterator implements Iterator {

    public final AbstractMap map;

    /**
     * Slot yielded by the last next, or -1 before the first next and after each remove. remove
     * requires it to be 0 or more.
     */
    public int lastReturned;

    public int nextIndex;

    // 0 iterates an ItemSource, 1 an ArrayBackedMap
    public int mode;

    public int expectedModCount;

    /**
     * n is not used; this form always iterates in mode 1.
     */
    public MapIterator(final ArrayBackedMap arrayMap, final int n) {
        this(arrayMap);
        this.mode = 1;
    }

    public MapIterator(final ItemSource itemSource) {
        this.mode = 0;
        this.map = itemSource;
        this.expectedModCount = itemSource.modCount;
        // An empty source starts at -1, so hasNext is false at once and next throws
        // NoSuchElementException.
        this.nextIndex = itemSource.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public MapIterator(final ArrayBackedMap arrayMap) {
        this.mode = 1;
        this.map = arrayMap;
        this.expectedModCount = arrayMap.modCount;
        this.nextIndex = arrayMap.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public abstract Object keyAt(final int p0);

    public abstract Object valueAt(final int p0);

    @Override
    public final boolean hasNext() {
        boolean b = true;
        final int mode = this.mode;
        switch (mode) {
            default:
                if (this.nextIndex < 0) {
                    b = false;
                }
                return b;
            case 0:
                if (this.nextIndex < 0) {
                    b = false;
                }
                return b;
        }
    }

    @Override
    public final Object next() {
        final AbstractMap map = this.map;
        final int mode = this.mode;
        final int n = -1;
        int next = n;
        switch (mode) {
            default: {
                if (((ArrayBackedMap) map).modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                final int current = this.nextIndex;
                this.lastReturned = current;
                final Object key = this.keyAt(current);
                // Example: with count 3 and nextIndex 2, slot 2 is returned, and since 3 is not
                // below 3, nextIndex becomes -1.
                final int nextIndex = this.nextIndex + 1;
                final ArrayBackedMap arrayMap = (ArrayBackedMap) map;
                if (nextIndex < arrayMap.count) {
                    next = nextIndex;
                }
                this.nextIndex = next;
                return key;
            }
            case 0: {
                if (((ItemSource) map).modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                final int current2 = this.nextIndex;
                this.lastReturned = current2;
                final Object value = this.valueAt(current2);
                final int nextIndex2 = this.nextIndex + 1;
                final ItemSource itemSource = (ItemSource) map;
                if (nextIndex2 < itemSource.count) {
                    next = nextIndex2;
                }
                this.nextIndex = next;
                return value;
            }
        }
    }

    @Override
    public final void remove() {
        final AbstractMap map = this.map;
        int n = this.mode;
        boolean b = true;
        switch (n) {
            case 0: {
                if (((ItemSource) map).modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                n = this.lastReturned;
                if (n < 0) {
                    b = false;
                }
                CoreUtils.checkState(b, "no calls to next() since the last call to remove()");
                // Raised by 32, the same step MapView.remove adds to ItemSource.modCount, so the
                // expected and actual counts can stay equal after the iterator's own removal.
                this.expectedModCount += 32;
                final ItemSource itemSource = (ItemSource) map;
                n = this.lastReturned;
                final Object[] keys = itemSource.keys;
                // getClass() only forces a NullPointerException if the keys array is missing.
                keys.getClass();
                itemSource.remove(keys[n]);
                // Stepping back one slot accounts for the removed entry. If nextIndex was -1, it
                // becomes -2, which hasNext still treats as exhausted.
                --this.nextIndex;
                this.lastReturned = -1;
                return;
            }
            default: {
                if (((ArrayBackedMap) map).modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                final int lastReturned = this.lastReturned;
                if (lastReturned < 0) {
                    throw new IllegalStateException("no calls to next() since the last call to remove()");
                }
                this.expectedModCount += 32;
                final ArrayBackedMap arrayMap = (ArrayBackedMap) map;
                // Removes by the key found at the slot last returned, then steps back and clears
                // lastReturned just as the ItemSource branch does.
                arrayMap.remove(arrayMap.keys()[lastReturned]);
                --this.nextIndex;
                this.lastReturned = -1;
            }
        }
    }
}
