/*
 * Bidirectional cursor over indices 0 to size that leaves element lookup to subclasses through
 * get. position is the index next will return: next reads and then increments, while previous
 * decrements and then reads. Calling next and then previous therefore yields the same element
 * twice.
 */
package app.codec;

import support.IteratorBase;
import java.util.NoSuchElementException;

public abstract class AbstractIndexedIterator extends IteratorBase {
    public final int size;
    public int position;

    public AbstractIndexedIterator(int size, int position) {
        super(2);
        // position may equal size, which puts the cursor after the last element; with size 3,
        // values 0 through 3 pass and 4 throws.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(position, size, "index"));
        }
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    /**
     * next and previous call this only with an index from 0 to size minus 1.
     */
    public abstract Object get(int index);
}
