/*
 * Walks an ImmutableList by position, giving the superclass the list size and start position and
 * fetching each element through list.get.
 */
package app.encoding;

public final class ListElementView extends IndexedListIterator {
    public final ImmutableList list;

    public ListElementView(ImmutableList list, int position) {
        super(list.size(), position);
        this.list = list;
    }

    @Override
    public final Object getElement(int index) {
        return this.list.get(index);
    }
}
