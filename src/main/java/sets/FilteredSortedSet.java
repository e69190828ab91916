/*
 * Keeps the sort order of the wrapped set. Range views wrap the matching ranges of unfiltered with
 * the same condition, first takes the first accepted element in ascending order, and last searches
 * downward from the end.
 */
package sets;

import com.google.common.base.Predicate;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/** A filtered view of a sorted set: its ranges are filtered views of the same ranges. */
public class FilteredSortedSet extends FilteredSet implements SortedSet {

    public FilteredSortedSet(SortedSet unfiltered, Predicate condition) {
        super(unfiltered, condition);
    }

    /**
     * The cast holds because the only constructor takes a SortedSet.
     */
    private SortedSet sorted() {
        return (SortedSet) unfiltered;
    }

    @Override
    public Comparator comparator() {
        return sorted().comparator();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(sorted().subSet(fromElement, toElement), condition);
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new FilteredSortedSet(sorted().headSet(toElement), condition);
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(sorted().tailSet(fromElement), condition);
    }

    @Override
    public Object first() {
        Iterator it = iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        return it.next();
    }

    @Override
    public Object last() {
        SortedSet rest = sorted();
        while (!rest.isEmpty()) {
            Object element = rest.last();
            if (condition.apply(element)) {
                return element;
            }
            // headSet excludes element, so each pass shrinks the range past a rejected element.
            // Example: over 1, 2, 3, 4 keeping odd numbers, 4 is rejected, the range becomes 1 to
            // 3, and 3 is returned.
            rest = rest.headSet(element);
        }
        throw new NoSuchElementException();
    }
}
