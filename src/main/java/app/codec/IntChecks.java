/*
 * Tests two ints for equality with ==, with no boxing involved.
 */
package app.codec;

public abstract class IntChecks {
    public static final boolean intsEqual(int x, int y) {
        return x == y;
    }
}
