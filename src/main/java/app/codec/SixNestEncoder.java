/*
 * Exposes one shared ObjectEncoder whose class initializer assembles a six-level ChainBuilder
 * chain for ProtoMessage, each later level created from the previous level's built result.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class SixNestEncoder implements ObjectEncoder {
    /**
     * Creating INSTANCE happens during class initialization, which also runs the static chain
     * construction.
     */
    public static final SixNestEncoder INSTANCE = new SixNestEncoder();

    // Builds the tag metadata for tags 1 to 6; the results are not kept.
    static {
        ChainBuilder level1 = new ChainBuilder(10);
        level1.tag = 1;
        // Levels depend on the prior build() output, so these statements cannot be reordered.
        ChainBuilder level2 = i_2.s(i_2.q(ProtoMessage.class, level1.build()), 10);
        level2.tag = 2;
        ChainBuilder level3 = i_2.s(i_2.q(ProtoMessage.class, level2.build()), 10);
        level3.tag = 3;
        ChainBuilder level4 = i_2.s(i_2.q(ProtoMessage.class, level3.build()), 10);
        level4.tag = 4;
        ChainBuilder level5 = i_2.s(i_2.q(ProtoMessage.class, level4.build()), 10);
        level5.tag = 5;
        ChainBuilder level6 = i_2.s(i_2.q(ProtoMessage.class, level5.build()), 10);
        level6.tag = 6;
        i_2.z(i_2.q(ProtoMessage.class, level6.build()));
    }

    @Override
    public final void encode(Object o, Object o2) {
        i_2.x(o);
        // A second argument of any other type throws ClassCastException at this cast.
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
