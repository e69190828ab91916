/*
 * Wraps a collection and a predicate; every query runs the predicate again on the current
 * contents, so changes to unfiltered show up at once and nothing is cached.
 */
package sets;

import com.google.common.base.Predicate;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A live view of the elements of unfiltered that condition accepts. Adding a rejected element
 * throws IllegalArgumentException.
 */
public class FilteredCollection extends AbstractCollection {
    public final Collection unfiltered;
    public final Predicate condition;

    public FilteredCollection(Collection unfiltered, Predicate condition) {
        this.unfiltered = unfiltered;
        this.condition = condition;
    }

    @Override
    public boolean add(Object element) {
        // A rejected element throws before unfiltered is touched, so the backing collection never
        // receives it through this view.
        if (!condition.apply(element)) {
            throw new IllegalArgumentException();
        }
        return unfiltered.add(element);
    }

    @Override
    public boolean contains(Object element) {
        // Membership is checked first, and an element that is present but rejected still reports
        // false.
        if (!unfiltered.contains(element)) {
            return false;
        }
        return condition.apply(element);
    }

    @Override
    public Iterator iterator() {
        Iterator source = unfiltered.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // hasNext reads from source until it finds an accepted element and holds it with
                // ready set; calling hasNext again before next does not advance any further.
                while (!ready && source.hasNext()) {
                    Object candidate = source.next();
                    if (condition.apply(candidate)) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return next;
            }

            @Override
            public void remove() {
                // Once hasNext has buffered a later element, source has moved past the element
                // last returned, so removing would drop the wrong one. Example: over 1, 2, 3
                // keeping odd numbers, next returns 1, then hasNext reads 2 and 3, and remove
                // would hit 3, so it throws instead.
                if (ready) {
                    throw new IllegalStateException();
                }
                source.remove();
            }
        };
    }

    @Override
    public int size() {
        // The size is recounted by a full walk of unfiltered on every call.
        int size = 0;
        for (Object element : unfiltered) {
            if (condition.apply(element)) {
                size++;
            }
        }
        return size;
    }
}
