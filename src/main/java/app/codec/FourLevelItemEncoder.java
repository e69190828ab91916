/*
 * Implements ObjectEncoder for a four-field layout set up once at class load. The static block
 * sets tags 1 to 4 in sequence. Each step's i_2.q result is handed to i_2.s to yield the next
 * ChainBuilder, and the final result goes to i_2.z.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class FourLevelItemEncoder implements ObjectEncoder {
    public static final FourLevelItemEncoder INSTANCE = new FourLevelItemEncoder();

    static {
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        // Every builder after the first comes out of i_2.s rather than a constructor. It only
        // exists once the previous builder has been built, which fixes the tag order.
        ChainBuilder builder2 = i_2.s(i_2.q(ProtoMessage.class, builder.build()), 10);
        builder2.tag = 2;
        ChainBuilder builder3 = i_2.s(i_2.q(ProtoMessage.class, builder2.build()), 10);
        builder3.tag = 3;
        ChainBuilder builder4 = i_2.s(i_2.q(ProtoMessage.class, builder3.build()), 10);
        builder4.tag = 4;
        i_2.z(i_2.q(ProtoMessage.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        i_2.x(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
