/*
 * Implements ObjectEncoder with a single tagged field. The static block builds one ChainBuilder
 * with tag 1 and passes its i_2.q result straight to i_2.z, without any i_2.s chaining.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class SingleLevelItemEncoder implements ObjectEncoder {
    public static final SingleLevelItemEncoder INSTANCE = new SingleLevelItemEncoder();

    static {
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        i_2.z(i_2.q(ProtoMessage.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        i_2.x(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
