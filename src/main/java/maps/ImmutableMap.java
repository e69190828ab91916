package maps;

/**
 * A read-only map over an array of alternating keys and values.
 */
public class ImmutableMap {
    private final Object[] entries;

    public ImmutableMap(Object[] entries) {
        this.entries = entries;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : entries[index + 1];
    }

    private int indexOf(Object key) {
        for (int i = 0; i + 1 < entries.length; i += 2) {
            if (entries[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
