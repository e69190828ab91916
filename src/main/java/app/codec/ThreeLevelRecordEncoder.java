/*
 * Implements ObjectEncoder for a three-field layout prepared in a static initializer. Tags 1 to 3
 * are set in sequence, each built result going through i_2.q and then i_2.s to produce the next
 * ChainBuilder. The third result goes to i_2.z.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ThreeLevelRecordEncoder implements ObjectEncoder {
    public static final ThreeLevelRecordEncoder INSTANCE = new ThreeLevelRecordEncoder();

    static {
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        // The second and third builders come from the prior step's output, so tag setup has to
        // follow this order.
        ChainBuilder builder2 = i_2.s(i_2.q(ProtoMessage.class, builder.build()), 10);
        builder2.tag = 2;
        ChainBuilder builder3 = i_2.s(i_2.q(ProtoMessage.class, builder2.build()), 10);
        builder3.tag = 3;
        i_2.z(i_2.q(ProtoMessage.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        i_2.x(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
