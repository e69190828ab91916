/*
 * Entry set of an ImmutableMap whose entries array stores size key/value pairs side by side.
 * Membership is answered by the map's get, while copying and iteration go through an
 * ImmutableMapEntryList view that is created on first use and kept in cachedAsList.
 */
package app.encoding;

import java.util.Iterator;
import java.util.Map;
import maps.ImmutableMap;

public final class RegularImmutableMapEntrySet extends ImmutableSet {
    public final transient Object[] entries;
    public final transient ImmutableMap map;
    public final transient int size;
    
    public RegularImmutableMapEntrySet(final ImmutableMap map, final Object[] entries, final int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }
    
    @Override
    public final boolean contains(final Object o) {
        if (o instanceof Map.Entry) {
            final Map.Entry entry = (Map.Entry)o;
            final Object key = entry.getKey();
            final Object value = entry.getValue();
            // An entry counts as present when its value is non-null and equals the map's value for
            // its key, so a null value or an unknown key gives false.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
            return false;
        }
        return false;
    }
    
    @Override
    public final int copyInto(final Object[] a) {
        ImmutableList cachedAsList;
        // The list view is created once here or in iterator, and whichever runs first stores it
        // for the other to reuse.
        if ((cachedAsList = super.cachedAsList) == null) {
            cachedAsList = new ImmutableMapEntryList(this);
            super.cachedAsList = cachedAsList;
        }
        return cachedAsList.copyInto(a);
    }
    
    @Override
    public final Iterator iterator() {
        ImmutableList cachedAsList;
        if ((cachedAsList = super.cachedAsList) == null) {
            cachedAsList = new ImmutableMapEntryList(this);
            super.cachedAsList = cachedAsList;
        }
        return cachedAsList.listIterator(0);
    }
    
    @Override
    public final int size() {
        return this.size;
    }
}
