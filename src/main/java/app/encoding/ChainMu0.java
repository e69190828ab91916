/*
 * Chains five field tags, 1 to 5, during class initialization and exposes a shared ObjectEncoder
 * whose encode gives the value to i_2.x before casting the context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ChainMu0 implements ObjectEncoder {

    /**
     * Built before the static block below, since static initializers execute in source order.
     */
    public static final ChainMu0 INSTANCE = new ChainMu0();

    public ChainMu0() {
    }

    // Builds the tagged field properties in order.
    static {
        ChainBuilder builder = new ChainBuilder(11);
        builder.tag = 1;
        // Trace: tag 1 builds, passes through i_2.q and i_2.s to give builder2; repeating this
        // gives builder3 to builder5 for tags 3 to 5.
        ChainBuilder builder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder.build()), 11);
        builder2.tag = 2;
        ChainBuilder builder3 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder2.build()), 11);
        builder3.tag = 3;
        ChainBuilder builder4 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder3.build()), 11);
        builder4.tag = 4;
        ChainBuilder builder5 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder4.build()), 11);
        builder5.tag = 5;
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder5.build()));
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        androidx.recyclerview.widget.i_2.x(object);
        // Throws ClassCastException when the context is not an ObjectEncoderContext.
        final var encoder = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
