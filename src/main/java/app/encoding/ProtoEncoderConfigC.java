/*
 * Supplies one shared protobuf object encoder. Its static block builds two chained descriptors
 * from ChainBuilders made with the argument 11, and pairs each with the Protobuf class through i_2
 * helpers.
 */
package app.encoding;

import com.google.firebase.encoders.proto.Protobuf;


import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import util.ChainBuilder;

public final class ProtoEncoderConfigC implements ObjectEncoder {
    public static final ProtoEncoderConfigC INSTANCE = new ProtoEncoderConfigC();

    // field descriptors for protobuf tags 1 and 2
    static {
        ChainBuilder firstTag = new ChainBuilder(11);
        firstTag.tag = 1;
        // The second builder is derived from the first tag's built result, so tag 2 follows tag 1.
        ChainBuilder secondTag = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(Protobuf.class, firstTag.build()), 11);
        secondTag.tag = 2;
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(Protobuf.class, secondTag.build()));
    }

    @Override
    public final void encode(Object obj, Object encoder) {
        androidx.recyclerview.widget.i_2.x(obj);
        // A second argument that is not an ObjectEncoderContext raises ClassCastException here.
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }
}
