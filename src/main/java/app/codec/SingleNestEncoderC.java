package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

/**
 * Stateless encoder used through the shared INSTANCE.
 */
public final class SingleNestEncoderC implements ObjectEncoder {
    /**
     * Assigned before the static block runs, since static initializers execute in source order.
     */
    public static final SingleNestEncoderC INSTANCE = new SingleNestEncoderC();

    // Builds the tag metadata for tag 1; the result is not kept.
    static {
        ChainBuilder level1 = new ChainBuilder(10);
        level1.tag = 1;
        i_2.z(i_2.q(ProtoMessage.class, level1.build()));
    }

    @Override
    public final void encode(Object o, Object o2) {
        i_2.x(o);
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
