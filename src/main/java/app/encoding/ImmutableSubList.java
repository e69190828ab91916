/*
 * Presents a window of length elements of a parent ImmutableList, starting offset positions into
 * it, without copying. The window shares the parent's backing array. Indices are checked against
 * length and then shifted by offset.
 */
package app.encoding;

import app.codec.IndexChecks;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // With offset 2 and length 3, get(1) passes the check and reads parent.get(3), while
        // get(3) fails the check.
        IndexChecks.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int getEndIndex() {
        // With a parent start of 4, offset 2 and length 3, the start is 6 and the end is 9.
        return this.parent.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final int getStartIndex() {
        return this.parent.getStartIndex() + this.offset;
    }

    @Override
    public final Object[] getArray() {
        return this.parent.getArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view, then the request goes to the parent with shifted
        // indices, so views never nest. On the example above, subList(1, 3) becomes
        // parent.subList(3, 5).
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }
}
