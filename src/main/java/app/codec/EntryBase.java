/*
 * A read-only Map.Entry base whose subclasses supply getKey and getValue.
 */
package app.codec;

import java.util.Map;
import java.util.Objects;

/** Map.Entry with the equals, hashCode and toString that the Map.Entry contract gives. */
public abstract class EntryBase implements Map.Entry {

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) object;
        // Any Map.Entry with an equal key and value matches, whatever its class, and nulls match
        // nulls.
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // A null key or value counts as 0, so these entries hash like a HashMap entry holding the
        // same pair.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
