/*
 * Implements ObjectEncoder for a seven-field layout that a static initializer sets up. Tags 1
 * through 7 are assigned one per step. Each step's build result passes through i_2.q and then
 * i_2.s to yield the following ChainBuilder. The chain ends by passing the seventh result to
 * i_2.z.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class SevenLevelRecordEncoder implements ObjectEncoder {
    public static final SevenLevelRecordEncoder INSTANCE = new SevenLevelRecordEncoder();

    static {
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        // Because builder2 is produced from builder's output, the order of these statements cannot
        // change without breaking the chain.
        ChainBuilder builder2 = i_2.s(i_2.q(ProtoMessage.class, builder.build()), 10);
        builder2.tag = 2;
        ChainBuilder builder3 = i_2.s(i_2.q(ProtoMessage.class, builder2.build()), 10);
        builder3.tag = 3;
        ChainBuilder builder4 = i_2.s(i_2.q(ProtoMessage.class, builder3.build()), 10);
        builder4.tag = 4;
        ChainBuilder builder5 = i_2.s(i_2.q(ProtoMessage.class, builder4.build()), 10);
        builder5.tag = 5;
        ChainBuilder builder6 = i_2.s(i_2.q(ProtoMessage.class, builder5.build()), 10);
        builder6.tag = 6;
        ChainBuilder builder7 = i_2.s(i_2.q(ProtoMessage.class, builder6.build()), 10);
        builder7.tag = 7;
        i_2.z(i_2.q(ProtoMessage.class, builder7.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        i_2.x(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
