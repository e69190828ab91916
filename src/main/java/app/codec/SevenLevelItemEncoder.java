/*
 * Implements ObjectEncoder for a seven-field layout built once when the class loads. The static
 * block runs a chain of seven steps, setting tags 1 to 7 in turn. At each step the built
 * ChainBuilder goes through i_2.q, and i_2.s turns that result into the next builder. Only the
 * seventh result is handed to i_2.z.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class SevenLevelItemEncoder implements ObjectEncoder {
    public static final SevenLevelItemEncoder INSTANCE = new SevenLevelItemEncoder();

    static {
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        // Each later builder depends on the one before it, so adding or removing a field means
        // inserting or dropping a link while keeping the tags consecutive.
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
