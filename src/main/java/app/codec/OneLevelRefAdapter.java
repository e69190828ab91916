/*
 * Holds a single shared ObjectEncoder. Class loading runs one ChainBuilder step with tag 1, and
 * its built result is paired with ProtoMessage.class and handed to closing calls on i_2 without
 * being stored.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class OneLevelRefAdapter implements ObjectEncoder {
    public static final OneLevelRefAdapter INSTANCE = new OneLevelRefAdapter();

    static {
        ChainBuilder chainBuilder = new ChainBuilder(10);
        chainBuilder.tag = 1;
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder.build()));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object contextObj) {
        androidx.recyclerview.widget.i_2.x(obj);
        // The context cast throws ClassCastException for any other argument type.
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        // Always throws a NullPointerException.
        throw null;
    }
}
