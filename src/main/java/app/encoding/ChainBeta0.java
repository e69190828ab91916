/*
 * Links three field tags, 1 through 3, in a static initializer that runs once per class load, and
 * exposes an ObjectEncoder whose encode forwards the value to i_2.x and casts the context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ChainBeta0 implements ObjectEncoder {

    /**
     * Built before the static block, since static initializers run in source order.
     */
    public static final ChainBeta0 INSTANCE = new ChainBeta0();

    public ChainBeta0() {
    }

    // Builds the tagged field properties in order.
    static {
        ChainBuilder builder = new ChainBuilder(11);
        builder.tag = 1;
        ChainBuilder builder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder.build()), 11);
        builder2.tag = 2;
        ChainBuilder builder3 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder2.build()), 11);
        builder3.tag = 3;
        // The final builder's result ends at i_2.z instead of another i_2.s step.
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder3.build()));
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        androidx.recyclerview.widget.i_2.x(object);
        final var encoder = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
