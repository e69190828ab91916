package app.codec;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A list whose mutators throw UnsupportedOperationException (those of AbstractList). Subclasses
 * that hold their elements in an array expose it through the internal* members.
 */
public abstract class ReadOnlyList extends AbstractList implements RandomAccess {

    /** Writes the elements into destination from offset on; returns the next free slot. */
    public int copyInto(int offset, Object[] destination) {
        int size = size();
        for (int i = 0; i < size; i++) {
            destination[offset + i] = get(i);
        }
        return offset + size;
    }

    /** The backing array, or null when the elements are not held in one. */
    public Object[] internalArray() {
        return null;
    }

    public int internalOffset() {
        throw new UnsupportedOperationException();
    }

    public int internalLength() {
        throw new UnsupportedOperationException();
    }
}
