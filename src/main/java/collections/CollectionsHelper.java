package collections;

import java.util.Collection;

public abstract class CollectionsHelper {

    /** The size of a collection; 10 for any other iterable, as a starting capacity. */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
