/*
 * Implements ObjectEncoder for a four-field layout prepared in a static initializer. Tags 1
 * through 4 are set one after another. Each built result goes through i_2.q and then i_2.s to
 * produce the next ChainBuilder, and the last one ends in i_2.z.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class FourLevelRecordEncoder implements ObjectEncoder {
    public static final FourLevelRecordEncoder INSTANCE = new FourLevelRecordEncoder();

    static {
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        // The next builder is derived from the previous build, so the steps cannot be reordered
        // without breaking the chain.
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
