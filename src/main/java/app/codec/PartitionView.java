/*
 * Indexed iterator that starts at position and is bounded by the source list's size at
 * construction; get reads directly from that list.
 */
package app.codec;

import app.encoding.ImmutableList;

public final class PartitionView extends AbstractIndexedIterator {
    public final ImmutableList source;

    public PartitionView(ImmutableList source, int position) {
        super(source.size(), position);
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        return this.source.get(index);
    }
}
