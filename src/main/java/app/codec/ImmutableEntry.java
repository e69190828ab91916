/*
 * Fixed key/value pair: both fields are final and set once in the constructor, and setValue always
 * throws UnsupportedOperationException instead of changing the value.
 */
package app.codec;

import java.io.Serializable;

public final class ImmutableEntry extends EntryBase implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }
}
