/*
 * Multimap base that keeps each key's values in a collection inside map and tracks the total value
 * count in totalSize. put, clear and MultimapEntryIterator's removal keep that count in step.
 */
package app.codec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class MultiValueMap extends MultimapBase implements Serializable {
    public final transient Map<Object, Collection<Object>> map;
    public transient int totalSize;

    public MultiValueMap(ItemSource map) {
        // The map must start empty because totalSize starts at 0 and has to equal the sum of all
        // collection sizes.
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map;
    }

    public final void clear() {
        for (Collection<Object> collection : map.values()) {
            collection.clear();
        }
        map.clear();
        totalSize = 0;
    }

    public final boolean put(Object key, Long value) {
        Collection<Object> values = map.get(key);
        if (values == null) {
            // A new key gets a three-slot ArrayList and is stored only after its first value is
            // in, so put never leaves an empty collection in map.
            values = new ArrayList<>(3);
            boolean added = values.add(value);
            if (!added) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            totalSize++;
            map.put(key, values);
            return true;
        }
        // In a list that put created, repeated values are kept: putting 5 twice under one key
        // gives [5, 5] and a totalSize of 2.
        boolean result = values.add(value);
        if (result) {
            totalSize++;
        }
        return result;
    }
}
