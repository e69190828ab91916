/*
 * Read-only window of length elements, starting at offset in another ImmutableList, that shares
 * its backing array rather than copying it. Indexes are checked against the window's length and
 * then shifted by offset into the source.
 */
package app.codec;

import app.encoding.ImmutableList;

public final class SubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList source;

    public SubList(ImmutableList source, int offset, int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] getArray() {
        return this.source.getArray();
    }

    @Override
    public final int getEndIndex() {
        // Example: a source start of 2, offset 3 and length 4 end at index 9 in the shared array.
        return this.source.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        return this.source.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Nested sublists go straight to the source: subList(1, 3) with offset 5 asks the source
        // for 6 to 8.
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return this.source.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int getStartIndex() {
        return this.source.getStartIndex() + this.offset;
    }
}
