/*
 * Enum of three integer modes, DEFAULT, SIGNED and FIXED, carrying no data.
 */
package app.codec;

public enum IntegerMode {
    DEFAULT,
    SIGNED,
    FIXED
}
