/*
 * Transformer singleton returning its input as is, cast to byte[]; other types throw
 * ClassCastException.
 */
package app.codec;

import com.google.android.datatransport.Transformer;

public final class ByteArrayTransformer implements Transformer {
    public static final ByteArrayTransformer INSTANCE = new ByteArrayTransformer();

    @Override
    public final Object apply(Object o) {
        return (byte[]) o;
    }
}
