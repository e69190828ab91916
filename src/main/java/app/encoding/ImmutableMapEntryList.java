/*
 * Shows a RegularImmutableMapEntrySet's entries as a list by reading its flat array in key/value
 * pairs, building a fresh SimpleImmutableEntry on every get.
 */
package app.encoding;

import app.codec.IndexChecks;
import java.util.AbstractMap;

public final class ImmutableMapEntryList extends ImmutableList {
    public final RegularImmutableMapEntrySet source;
    
    public ImmutableMapEntryList(final RegularImmutableMapEntrySet source) {
        this.source = source;
    }
    
    @Override
    public final Object get(final int n) {
        IndexChecks.checkIndex(n, this.source.size);
        // Pair n sits at slots 2n and 2n + 1, so n = 2 reads slots 4 and 5; the getClass calls
        // throw NullPointerException on an empty slot.
        final int n2 = n + n;
        final Object object = this.source.entries[n2];
        object.getClass();
        final Object object2 = this.source.entries[n2 + 1];
        object2.getClass();
        return new AbstractMap.SimpleImmutableEntry(object, object2);
    }
    
    @Override
    public final int size() {
        return this.source.size;
    }
}
