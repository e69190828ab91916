/*
 * Holds one int constant, DEFAULT_VALUE, which the static initializer sets to 0.
 */
package app.encoding;

import java.util.HashMap;

public abstract class SchemaConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new HashMap<>();
    }
}
