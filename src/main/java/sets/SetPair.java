/*
 * Presents the union of set1 and set2 without copying either, so later changes to them show
 * through. contains asks each set in turn. size adds to set1's size each set2 element that set1
 * lacks. The iterator gives set1's elements, then those of set2 that set1 does not hold.
 */
package sets;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/** The union of two sets as a live view: the elements of set1, then those of set2 not in set1. */
public final class SetPair extends BaseSet {
    public final Set set1;
    public final Set set2;

    public SetPair(Set set1, Set set2) {
        this.set1 = set1;
        this.set2 = set2;
    }

    @Override
    public boolean contains(Object element) {
        return set1.contains(element) || set2.contains(element);
    }

    @Override
    public int size() {
        // For set1 {a, b} and set2 {b, c}, this starts at 2 and adds 1 for c, giving 3; set2 is
        // walked on every call.
        int size = set1.size();
        for (Object element : set2) {
            if (!set1.contains(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public Iterator iterator() {
        Iterator first = set1.iterator();
        Iterator second = set2.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // The pending element is cached, so repeated hasNext calls do not advance either
                // iterator.
                if (ready) {
                    return true;
                }
                if (first.hasNext()) {
                    next = first.next();
                    ready = true;
                }
                // set2 elements already in set1, such as b above, are skipped so that none is
                // returned twice.
                while (!ready && second.hasNext()) {
                    Object candidate = second.next();
                    if (!set1.contains(candidate)) {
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
                // Clearing ready makes the next hasNext fetch a fresh element.
                ready = false;
                return next;
            }
        };
    }
}
