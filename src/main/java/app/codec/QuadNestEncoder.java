/*
 * Exposes one shared ObjectEncoder whose class initializer assembles a four-level ChainBuilder
 * chain for ProtoMessage, passing the last level's result to i_2.z.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class QuadNestEncoder implements ObjectEncoder {
    public static final QuadNestEncoder INSTANCE = new QuadNestEncoder();

    // Builds the tag metadata for tags 1 to 4; the results are not kept.
    static {
        ChainBuilder level1 = new ChainBuilder(10);
        level1.tag = 1;
        // Each later level is made from the previous build() result, so the order of these steps
        // is fixed.
        ChainBuilder level2 = i_2.s(i_2.q(ProtoMessage.class, level1.build()), 10);
        level2.tag = 2;
        ChainBuilder level3 = i_2.s(i_2.q(ProtoMessage.class, level2.build()), 10);
        level3.tag = 3;
        ChainBuilder level4 = i_2.s(i_2.q(ProtoMessage.class, level3.build()), 10);
        level4.tag = 4;
        i_2.z(i_2.q(ProtoMessage.class, level4.build()));
    }

    @Override
    public final void encode(Object o, Object o2) {
        i_2.x(o);
        // A second argument of any other type throws ClassCastException here.
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
