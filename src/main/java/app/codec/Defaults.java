/*
 * Holds one int constant, zero, which the static initializer assigns 0.
 */
package app.codec;

public abstract class Defaults {
    public static final int zero;

    static {
        zero = 0;
        Defaults.class.getClassLoader();
    }
}
