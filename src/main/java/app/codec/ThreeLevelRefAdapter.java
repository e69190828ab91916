/*
 * One shared ObjectEncoder instance. Its static block performs three chained builder steps, tagged
 * 1 to 3 in order, and each built result plus ProtoMessage.class goes through i_2 calls that
 * return the next ChainBuilder.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ThreeLevelRefAdapter implements ObjectEncoder {
    public static final ThreeLevelRefAdapter INSTANCE = new ThreeLevelRefAdapter();

    static {
        ChainBuilder chainBuilder = new ChainBuilder(10);
        chainBuilder.tag = 1;
        ChainBuilder chainBuilder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder.build()), 10);
        chainBuilder2.tag = 2;
        ChainBuilder chainBuilder3 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder2.build()), 10);
        chainBuilder3.tag = 3;
        // The chain stops after the third step with a closing call whose return value is not kept
        // in any field.
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder3.build()));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object contextObj) {
        androidx.recyclerview.widget.i_2.x(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        // Always throws a NullPointerException.
        throw null;
    }
}
