package androidx.recyclerview.widget;

import java.util.HashMap;
import java.util.Objects;
import util.ChainBuilder;

/**
 * Helpers of the per-message encoders: the property map of one field descriptor, the builder of
 * the next field, and the value check at the start of encode.
 */
public final class i_2 {
    private i_2() {
    }

    /** A one-entry map from the annotation type to the annotation. */
    public static HashMap q(Class annotationType, Object annotation) {
        HashMap map = new HashMap();
        map.put(annotationType, annotation);
        return map;
    }

    /** Takes the properties of the field just built and starts the builder of the next one. */
    public static ChainBuilder s(Object properties, int kind) {
        return new ChainBuilder(kind);
    }

    /** Takes the properties of the last field of a chain; nothing keeps them. */
    public static void z(Object properties) {
    }

    /** The value to encode may not be null. */
    public static void x(Object value) {
        Objects.requireNonNull(value);
    }
}
