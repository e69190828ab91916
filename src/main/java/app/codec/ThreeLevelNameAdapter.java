/*
 * Exposes one shared ObjectEncoder whose class initialiser chains three ChainBuilder steps with
 * tags 1, 2 and 3. Each step's build() output is combined with ProtoMessage.class and passed to
 * i_2 calls that hand back the next builder, with 10 passed as for the first.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ThreeLevelNameAdapter implements ObjectEncoder {
    public static final ThreeLevelNameAdapter INSTANCE = new ThreeLevelNameAdapter();

    static {
        ChainBuilder chainBuilder = new ChainBuilder(10);
        chainBuilder.tag = 1;
        ChainBuilder chainBuilder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder.build()), 10);
        chainBuilder2.tag = 2;
        ChainBuilder chainBuilder3 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder2.build()), 10);
        chainBuilder3.tag = 3;
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder3.build()));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object contextObj) {
        androidx.recyclerview.widget.i_2.x(obj);
        // contextObj must be an ObjectEncoderContext, or the cast throws ClassCastException before
        // the last statement runs.
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        // Always throws a NullPointerException.
        throw null;
    }
}
