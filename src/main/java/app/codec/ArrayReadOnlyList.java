/*
 * Wraps a caller-supplied array as a fixed-size read-only list whose first length slots hold the
 * contents. Reads go straight to that array with no copying, and EMPTY shares one zero-length
 * instance.
 */
package app.codec;

public final class ArrayReadOnlyList extends ReadOnlyList {
    public static final ArrayReadOnlyList EMPTY = new ArrayReadOnlyList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayReadOnlyList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    /**
     * Copies all length elements into destination starting at offset and returns the next free
     * slot; for example, offset 3 with length 4 returns 7, so calls can be chained.
     */
    @Override
    public final int copyInto(int offset, Object[] destination) {
        Object[] source = this.elements;
        int count = this.length;
        System.arraycopy(source, 0, destination, offset, count);
        return offset + count;
    }

    /**
     * The index is checked against length rather than the backing array's size, and getClass makes
     * a null slot fail here instead of being returned.
     */
    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.length);
        Object element = this.elements[index];
        element.getClass();
        return element;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    /**
     * Always 0, because the contents start at the array's first slot.
     */
    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
