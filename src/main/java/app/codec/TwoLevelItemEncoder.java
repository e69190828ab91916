/*
 * Implements ObjectEncoder for a two-field layout. The static block builds tag 1, and its i_2.q
 * result goes through i_2.s to give the builder for tag 2. That builder's result is then passed to
 * i_2.z.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class TwoLevelItemEncoder implements ObjectEncoder {
    public static final TwoLevelItemEncoder INSTANCE = new TwoLevelItemEncoder();

    static {
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        // builder2 exists only after builder has been built, which keeps tag 1 ahead of tag 2.
        ChainBuilder builder2 = i_2.s(i_2.q(ProtoMessage.class, builder.build()), 10);
        builder2.tag = 2;
        i_2.z(i_2.q(ProtoMessage.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        i_2.x(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
