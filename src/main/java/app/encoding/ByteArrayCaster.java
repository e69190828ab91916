/*
 * Transport transformer that returns its input unchanged after casting it to byte[], so any
 * non-array input throws ClassCastException.
 */
package app.encoding;

public final class ByteArrayCaster implements com.google.android.datatransport.Transformer {
    public static final ByteArrayCaster INSTANCE = new ByteArrayCaster();

    @Override
    public final Object apply(Object input) {
        return (byte[]) input;
    }
}
