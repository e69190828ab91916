/*
 * Singleton Firebase ObjectEncoder whose static block runs once, when the class loads. The block
 * creates two ChainBuilder objects with 10, tags them 1 and 2, and passes each built value with
 * FieldTag.class to helper calls; encode casts its context to ObjectEncoderContext.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class DoubleNestingSpecC implements ObjectEncoder {
    public static final DoubleNestingSpecC INSTANCE = new DoubleNestingSpecC();

    // Builds the field descriptors for tags 1 and 2.
    static {
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        // The second builder comes from a call on the first builder's built value, so tag 1 is
        // assigned before that build runs.
        ChainBuilder builder2 = i_2.s(i_2.q(FieldTag.class, builder.build()), 10);
        builder2.tag = 2;
        i_2.z(i_2.q(FieldTag.class, builder2.build()));
    }

    @Override public void encode(Object object, Object context) {
        i_2.x(object);
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
