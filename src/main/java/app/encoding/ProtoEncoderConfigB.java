/*
 * Holds a single shared protobuf object encoder. Its static block chains three descriptors: each
 * ChainBuilder, made with the argument 11, gets its tag and is built, and the result is paired
 * with the Protobuf class through i_2 helpers.
 */
package app.encoding;

import com.google.firebase.encoders.proto.Protobuf;


import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import util.ChainBuilder;

public final class ProtoEncoderConfigB implements ObjectEncoder {
    public static final ProtoEncoderConfigB INSTANCE = new ProtoEncoderConfigB();

    // field descriptors for protobuf tags 1 to 3
    static {
        ChainBuilder firstTag = new ChainBuilder(11);
        firstTag.tag = 1;
        // The second builder comes from the first tag's result, and the third comes from the
        // second's, which keeps tags 1, 2 and 3 in order.
        ChainBuilder secondTag = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(Protobuf.class, firstTag.build()), 11);
        secondTag.tag = 2;
        ChainBuilder thirdTag = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(Protobuf.class, secondTag.build()), 11);
        thirdTag.tag = 3;
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(Protobuf.class, thirdTag.build()));
    }

    @Override
    public final void encode(Object obj, Object encoder) {
        androidx.recyclerview.widget.i_2.x(obj);
        // Casting to ObjectEncoderContext fails with ClassCastException for any other argument
        // type.
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }
}
