/*
 * Runs a single field tag, 1, through i_2.q and i_2.z at class initialization; encode on the
 * shared instance passes the value to i_2.x and casts the context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ChainZeta1 implements ObjectEncoder {

    public static final ChainZeta1 INSTANCE = new ChainZeta1();

    public ChainZeta1() {
    }

    // Builds the tagged field properties in order.
    static {
        ChainBuilder builder = new ChainBuilder(11);
        builder.tag = 1;
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder.build()));
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        androidx.recyclerview.widget.i_2.x(object);
        // Fails with ClassCastException if the context is not an ObjectEncoderContext.
        final var encoder = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
