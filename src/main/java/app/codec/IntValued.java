/*
 * Contract for types that expose an integer code through getValue.
 */
package app.codec;

public interface IntValued {
    int getValue();
}
