package app.codec;

import java.util.Objects;

/** Bucket chains of ItemSource: table and entries hold 1 + an entry index, 0 ending a chain. */
public abstract class HashTables {

    /**
     * Unlinks the entry holding key, and value too unless values is null; returns its index, or -1
     * when there is none. The key and value arrays are left to the caller.
     */
    public static int remove(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int[] heads = (int[]) table;
        int bucket = CoreUtils.hashObject(key) & mask;
        int previous = -1;
        for (int i = heads[bucket] - 1; i >= 0; previous = i, i = entries[i] - 1) {
            if (Objects.equals(keys[i], key) && (values == null || Objects.equals(values[i], value))) {
                if (previous == -1) {
                    heads[bucket] = entries[i];
                } else {
                    entries[previous] = entries[i];
                }
                return i;
            }
        }
        return -1;
    }
}
