package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

/**
 * Stateless encoder used through the shared INSTANCE.
 */
public final class DoubleNestEncoder implements ObjectEncoder {
    /**
     * Assigned before the static block runs, since static initializers execute in source order.
     */
    public static final DoubleNestEncoder INSTANCE = new DoubleNestEncoder();

    // Builds the tag metadata for tags 1 and 2; the results are not kept.
    static {
        ChainBuilder level1 = new ChainBuilder(10);
        level1.tag = 1;
        // Level 2 is created from level 1's built result, so this order is fixed.
        ChainBuilder level2 = i_2.s(i_2.q(ProtoMessage.class, level1.build()), 10);
        level2.tag = 2;
        i_2.z(i_2.q(ProtoMessage.class, level2.build()));
    }

    @Override
    public final void encode(Object o, Object o2) {
        i_2.x(o);
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
