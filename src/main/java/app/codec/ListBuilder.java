/*
 * Turns the accumulated builder contents into a RegularImmutableList, returning the shared EMPTY
 * list when size is zero.
 */
package app.codec;

import app.encoding.ImmutableList;
import app.encoding.ListElementView;
import app.encoding.RegularImmutableList;

public final class ListBuilder extends ArrayBuilderBase {
    public final RegularImmutableList build() {
        // forceCopy is set first because the builder's own array, not copied here, is handed to
        // the returned list.
        forceCopy = true;
        Object[] contents = this.contents;
        int size = this.size;
        ListElementView emptyIterator = ImmutableList.EMPTY_ITERATOR;
        return size == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(size, contents);
    }

    public ListBuilder(int capacity) {
        super(capacity);
    }
}
