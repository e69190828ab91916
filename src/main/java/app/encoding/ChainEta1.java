/*
 * Chains five field tags, 1, 2, 4, 5 and 6, during class initialization and offers a shared
 * ObjectEncoder whose encode forwards the value to i_2.x, then casts the context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ChainEta1 implements ObjectEncoder {

    public static final ChainEta1 INSTANCE = new ChainEta1();

    public ChainEta1() {
    }

    // Builds the tagged field properties in order.
    static {
        ChainBuilder builder = new ChainBuilder(11);
        builder.tag = 1;
        ChainBuilder builder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder.build()), 11);
        builder2.tag = 2;
        ChainBuilder builder3 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder2.build()), 11);
        // Tag 3 is never assigned in this chain: builder3 carries tag 4, so the five links hold
        // tags 1, 2, 4, 5, 6.
        builder3.tag = 4;
        ChainBuilder builder4 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder3.build()), 11);
        builder4.tag = 5;
        ChainBuilder builder5 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder4.build()), 11);
        builder5.tag = 6;
        // builder5's build() result with FieldTag.class goes to i_2.q and then to i_2.z, ending
        // the chain.
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(FieldTag.class, builder5.build()));
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        androidx.recyclerview.widget.i_2.x(object);
        // A context of another type fails this cast with ClassCastException.
        final var encoder = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
