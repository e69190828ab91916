/*
 * Holds the constant NONE with value 0; because the class is abstract, it cannot be instantiated
 * directly.
 */
package app.codec;

public abstract class DefaultValues {
    public static final int NONE = 0;
}
