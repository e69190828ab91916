/*
 * Exposes a single shared ObjectEncoder instance. Loading the class builds with tag 1, feeds that
 * result and ProtoMessage.class to i_2 calls that yield a second builder, and then builds with tag
 * 2.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class TwoLevelTagAdapter implements ObjectEncoder {
    public static final TwoLevelTagAdapter INSTANCE = new TwoLevelTagAdapter();

    static {
        ChainBuilder chainBuilder = new ChainBuilder(10);
        chainBuilder.tag = 1;
        ChainBuilder chainBuilder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder.build()), 10);
        chainBuilder2.tag = 2;
        // The tag-2 result is paired with ProtoMessage.class and handed to a closing call, with
        // nothing stored.
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder2.build()));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object contextObj) {
        androidx.recyclerview.widget.i_2.x(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        // Always throws a NullPointerException.
        throw null;
    }
}
