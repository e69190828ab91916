package app.codec;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A compact hash map: entry i is keys[i] and values[i], kept dense in insertion order, and removal
 * moves the last entry into the freed slot. table holds, per bucket, 1 + the first entry index
 * (0 for none); entries[i] holds 1 + the next entry index in the same bucket. The low 5 bits of
 * modCount give the table's size in bits; every change adds 32, which iterators compare.
 */
public class ItemSource extends AbstractMap {
    /** Returned by removeKey when the key is absent (null may be a stored value). */
    public static final Object NOT_FOUND = new Object();

    public transient Object table;
    public transient int[] entries;
    public transient Object[] keys;
    public transient Object[] values;
    public transient int count;
    public transient int modCount;

    /** The map that holds the entries instead of the arrays, if the table has been replaced by one. */
    public Map delegateOrNull() {
        return table instanceof Map ? (Map) table : null;
    }

    public boolean isUnallocated() {
        return table == null;
    }

    public int hashMask() {
        return (1 << (modCount & 31)) - 1;
    }

    public int indexOf(Object key) {
        if (isUnallocated()) {
            return -1;
        }
        int[] heads = (int[]) table;
        for (int i = heads[CoreUtils.hashObject(key) & hashMask()] - 1; i >= 0; i = entries[i] - 1) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        Map delegate = delegateOrNull();
        return delegate != null ? delegate.size() : count;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        Map delegate = delegateOrNull();
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != -1;
    }

    @Override
    public Object get(Object key) {
        Map delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.get(key);
        }
        int index = indexOf(key);
        return index == -1 ? null : values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        Map delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.put(key, value);
        }
        if (isUnallocated()) {
            keys = new Object[4];
            values = new Object[4];
            entries = new int[4];
            table = new int[4];
            modCount = (modCount & ~31) | 2;
        }
        int index = indexOf(key);
        if (index != -1) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (count == keys.length) {
            int capacity = count * 2;
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
            entries = new int[capacity];
            table = new int[capacity];
            modCount = (modCount & ~31) | Integer.numberOfTrailingZeros(capacity);
            for (int i = 0; i < count; i++) {
                link(i);
            }
        }
        index = count++;
        keys[index] = key;
        values[index] = value;
        link(index);
        modCount += 32;
        return null;
    }

    private void link(int index) {
        int[] heads = (int[]) table;
        int bucket = CoreUtils.hashObject(keys[index]) & hashMask();
        entries[index] = heads[bucket];
        heads[bucket] = index + 1;
    }

    /**
     * Fills slot dst, already unlinked from the table, with the last entry; the caller then lowers
     * count.
     */
    public void removeAt(int dst, int mask) {
        int last = count - 1;
        if (dst < last) {
            int[] heads = (int[]) table;
            int bucket = CoreUtils.hashObject(keys[last]) & mask;
            if (heads[bucket] == last + 1) {
                heads[bucket] = dst + 1;
            } else {
                int i = heads[bucket] - 1;
                while (entries[i] != last + 1) {
                    i = entries[i] - 1;
                }
                entries[i] = dst + 1;
            }
            keys[dst] = keys[last];
            values[dst] = values[last];
            entries[dst] = entries[last];
        }
        keys[last] = null;
        values[last] = null;
        entries[last] = 0;
    }

    /** The removed value, or NOT_FOUND when the key is absent. */
    public Object removeKey(Object key) {
        if (isUnallocated()) {
            return NOT_FOUND;
        }
        int mask = hashMask();
        int index = HashTables.remove(key, null, mask, table, entries, keys, null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object old = values[index];
        removeAt(index, mask);
        count--;
        modCount += 32;
        return old;
    }

    @Override
    public Object remove(Object key) {
        Map delegate = delegateOrNull();
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object old = removeKey(key);
        return old == NOT_FOUND ? null : old;
    }

    @Override
    public void clear() {
        if (isUnallocated()) {
            return;
        }
        modCount += 32;
        Map delegate = delegateOrNull();
        if (delegate != null) {
            delegate.clear();
            return;
        }
        Arrays.fill(keys, 0, count, null);
        Arrays.fill(values, 0, count, null);
        Arrays.fill(entries, 0, count, 0);
        Arrays.fill((int[]) table, 0);
        count = 0;
    }

    @Override
    public Set entrySet() {
        return new MapView(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapView(this, 1);
    }
}
