/*
 * Exposes one shared ObjectEncoder, and loading the class runs four ChainBuilder steps tagged 1
 * through 4 in sequence. Each step builds, pairs its output with ProtoMessage.class and hands it
 * to i_2 calls that return the next builder, with 10 passed as for the first.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class FourLevelIdAdapter implements ObjectEncoder {
    public static final FourLevelIdAdapter INSTANCE = new FourLevelIdAdapter();

    static {
        ChainBuilder chainBuilder = new ChainBuilder(10);
        chainBuilder.tag = 1;
        ChainBuilder chainBuilder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder.build()), 10);
        chainBuilder2.tag = 2;
        ChainBuilder chainBuilder3 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder2.build()), 10);
        chainBuilder3.tag = 3;
        ChainBuilder chainBuilder4 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder3.build()), 10);
        chainBuilder4.tag = 4;
        // The fourth result is passed to a closing call instead of producing a fifth builder, and
        // its return value is not kept.
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder4.build()));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object contextObj) {
        androidx.recyclerview.widget.i_2.x(obj);
        // The context cast throws ClassCastException for any argument that is not an
        // ObjectEncoderContext.
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        // Always throws a NullPointerException.
        throw null;
    }
}
