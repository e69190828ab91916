/*
 * Presents an ImmutableMap's pairs as a read-only list of Map entries. Each get creates a fresh
 * SimpleImmutableEntry instead of storing entries.
 */
package app.codec;

import java.util.AbstractMap;
import maps.ImmutableMap;

public final class ImmutableEntryList extends ReadOnlyList {
    public final ImmutableMap map;

    public ImmutableEntryList(ImmutableMap mapStorage) {
        this.map = mapStorage;
    }

    /**
     * Entry i reads keyValues[2i] and keyValues[2i+1]; for example, index 2 gives slots 4 and 5.
     * The getClass calls make a null key or value fail here.
     */
    @Override
    public final Object get(int index) {
        ImmutableMap mapStorage = this.map;
        IndexChecks.checkIndex(index, mapStorage.size);
        // keys and values are stored interleaved
        int keyIndex = index + index;
        Object key = mapStorage.keyValues[keyIndex];
        key.getClass();
        Object value = mapStorage.keyValues[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
