/*
 * Answers map lookups straight from one flat array and hands entry iteration to
 * RegularImmutableMapEntrySet, which gets the same array and pair count.
 */
package maps;

import app.encoding.RegularImmutableMapEntrySet;
import java.util.AbstractMap;
import java.util.Objects;
import java.util.Set;

/**
 * An unmodifiable map over an array in which keys and values alternate; lookups scan the pairs.
 */
public class ImmutableMap extends AbstractMap {
    public final Object[] keyValues;
    public final int size;

    public ImmutableMap(Object[] keyValues) {
        this.keyValues = keyValues;
        // Integer division drops a trailing odd element: an array of length 5 gives size 2, and
        // index 4 is never read.
        this.size = keyValues.length / 2;
    }

    @Override
    public Object get(Object key) {
        for (int i = 0; i < size; i++) {
            // Objects.equals lets a null key match, and if a key repeats, the first matching pair
            // wins.
            if (Objects.equals(keyValues[2 * i], key)) {
                return keyValues[2 * i + 1];
            }
        }
        return null;
    }

    @Override
    public boolean containsKey(Object key) {
        // A key whose value is null is reported as absent.
        return get(key) != null;
    }

    @Override
    public Set entrySet() {
        return new RegularImmutableMapEntrySet(this, keyValues, size);
    }
}
