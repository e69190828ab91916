/*
 * Set view over an ItemSource that shows its entries in mode 0 and its keys in any other mode.
 * Each operation first asks delegateOrNull. When that returns a map, the call goes to that map's
 * entrySet or keySet; only otherwise does the view work on the ItemSource's own keys, values and
 * hash arrays. size and clear go straight to the ItemSource in both modes, so changes through the
 * view are changes to the source.
 */
package app.codec;

import com.google.common.base.Objects;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class MapView extends AbstractSet {

    // 0 views the entries, any other value the keys
    public final int mode;

    public final ItemSource map;

    public MapView(final ItemSource itemSource, int n) {
        super();
        this.mode = n;
        this.map = itemSource;
    }

    @Override
    public final void clear() {
        int n = this.mode;
        ItemSource itemSource = this.map;
        switch (n) {
            case 0:
                itemSource.clear();
                break;
            default:
                itemSource.clear();
        }
    }

    @Override
    public final boolean contains(final Object o) {
        int n = this.mode;
        final ItemSource itemSource = this.map;
        switch (n) {
            case 0: {
                final Map a = itemSource.delegateOrNull();
                if (a != null) {
                    return a.entrySet().contains(o);
                }
                final boolean b = o instanceof Entry;
                boolean b2 = false;
                if (b) {
                    final Entry entry = (Entry) o;
                    // An entry is contained only when its key is found and the value stored at
                    // that index equals the entry's value. Objects.equal lets a null value match
                    // null.
                    final int f = itemSource.indexOf(entry.getKey());
                    if (f != -1) {
                        final Object[] values = itemSource.values;
                        values.getClass();
                        if (Objects.equal(values[f], entry.getValue())) {
                            b2 = true;
                        }
                    } else {
                        b2 = false;
                    }
                }
                return b2;
            }
            default:
                return itemSource.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        final int mode = this.mode;
        final ItemSource item = this.map;
        switch (mode) {
            case 0: {
                final Map a = item.delegateOrNull();
                Iterator iterator;
                if (a != null) {
                    iterator = a.entrySet().iterator();
                } else {
                    // The entry view passes 1 to IndexedSelector and the key view passes 0.
                    iterator = new IndexedSelector(item, 1);
                }
                return iterator;
            }
            default: {
                final Map a2 = item.delegateOrNull();
                Iterator<Object> iterator2;
                if (a2 != null) {
                    iterator2 = a2.keySet().iterator();
                } else {
                    iterator2 = new IndexedSelector(item, 0);
                }
                return iterator2;
            }
        }
    }

    @Override
    public final boolean remove(final Object o) {
        final int mode = this.mode;
        boolean b = true;
        final ItemSource item = this.map;
        switch (mode) {
            case 0: {
                final Map a = item.delegateOrNull();
                if (a != null) {
                    b = a.entrySet().remove(o);
                } else {
                    // Anything that is not a Map.Entry cannot be in the entry set, so false is
                    // returned without touching the source.
                    final boolean b2 = o instanceof Entry;
                    final boolean b3 = false;
                    if (!b2) {
                        return false;
                    }
                    final Entry entry = (Entry) o;
                    // When isUnallocated is true, the hash arrays are not read and false is
                    // returned.
                    if (item.isUnallocated()) {
                        return false;
                    }
                    final int mask = item.hashMask();
                    final Object key = entry.getKey();
                    final Object value = entry.getValue();
                    Object table = item.table;
                    // Each getClass() call only forces a NullPointerException if that array is
                    // missing.
                    table.getClass();
                    final int[] entries = item.entries;
                    entries.getClass();
                    final Object[] keys = item.keys;
                    keys.getClass();
                    final Object[] values = item.values;
                    values.getClass();
                    // A result of -1 leaves the source untouched and yields false. Any other index
                    // k is finished by removeAt with the same mask, after which count drops by one
                    // and modCount advances by 32, the step MapIterator also expects.
                    final int k = HashTables.remove(key, value, mask, table, entries, keys, values);
                    if (k == -1) {
                        b = b3;
                    } else {
                        item.removeAt(k, mask);
                        --item.count;
                        item.modCount += 32;
                    }
                }
                return b;
            }
            default: {
                final Map a2 = item.delegateOrNull();
                if (a2 != null) {
                    return a2.keySet().remove(o);
                }
                // A miss is reported by removeKey returning the ItemSource.NOT_FOUND object,
                // compared by reference.
                if (item.removeKey(o) == ItemSource.NOT_FOUND) {
                    b = false;
                }
                return b;
            }
        }
    }

    @Override
    public final int size() {
        int n = this.mode;
        ItemSource itemSource = this.map;
        switch (n) {
            case 0:
                return itemSource.size();
            default:
                return itemSource.size();
        }
    }
}
