/*
 * Four enum constants, each carrying a fixed integer code 0 to 3 returned by getValue.
 */
package app.codec;

public enum IntEnumType implements IntValued {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    private IntEnumType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
