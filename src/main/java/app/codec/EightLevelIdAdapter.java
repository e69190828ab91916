/*
 * Provides one shared ObjectEncoder instance whose class loading runs a chain of eight
 * ChainBuilder steps. INSTANCE is declared before the static block, so it is assigned first. Each
 * step's build() result is passed with ProtoMessage.class into static calls on i_2 that return the
 * next builder, with 10 passed just as to the first constructor.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class EightLevelIdAdapter implements ObjectEncoder {
    public static final EightLevelIdAdapter INSTANCE = new EightLevelIdAdapter();

    static {
        // Tags run in order from 1 to 8, and each one is set before build() is called on its
        // builder.
        ChainBuilder chainBuilder = new ChainBuilder(10);
        chainBuilder.tag = 1;
        ChainBuilder chainBuilder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder.build()), 10);
        chainBuilder2.tag = 2;
        ChainBuilder chainBuilder3 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder2.build()), 10);
        chainBuilder3.tag = 3;
        ChainBuilder chainBuilder4 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder3.build()), 10);
        chainBuilder4.tag = 4;
        ChainBuilder chainBuilder5 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder4.build()), 10);
        chainBuilder5.tag = 5;
        ChainBuilder chainBuilder6 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder5.build()), 10);
        chainBuilder6.tag = 6;
        ChainBuilder chainBuilder7 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder6.build()), 10);
        chainBuilder7.tag = 7;
        ChainBuilder chainBuilder8 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder7.build()), 10);
        chainBuilder8.tag = 8;
        // The eighth result goes through the same ProtoMessage.class pairing but ends the chain in
        // a final call whose return value is discarded.
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder8.build()));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object contextObj) {
        androidx.recyclerview.widget.i_2.x(obj);
        // contextObj is cast to ObjectEncoderContext, and any other type throws ClassCastException
        // at this line.
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        // Always throws a NullPointerException.
        throw null;
    }
}
