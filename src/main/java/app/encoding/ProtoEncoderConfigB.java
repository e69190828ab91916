package app.encoding;

import annotations.FieldProperties;

import encoders.ConfigurableEncoder;
import encoders.ObjectEncoderContext;

import protobuf.TagBuilder;

/**
 * Shared encoder whose static block declares protobuf field tags 1 to 3.
 */
public final class ProtoEncoderConfigB implements ConfigurableEncoder {
    public static final ProtoEncoderConfigB INSTANCE = new ProtoEncoderConfigB();

    // field descriptors for protobuf tags 1 to 3
    static {
        // Each descriptor is built before the next builder is created and is passed into that
        // call. The tags must stay in order 1, 2, 3.
        TagBuilder firstTag = new TagBuilder(11);
        firstTag.tag = 1;
        TagBuilder secondTag = androidx.recyclerview.widget.i_2.s(FieldProperties.of(Protobuf.class, firstTag.build()), 11);
        secondTag.tag = 2;
        TagBuilder thirdTag = androidx.recyclerview.widget.i_2.s(FieldProperties.of(Protobuf.class, secondTag.build()), 11);
        thirdTag.tag = 3;
        androidx.recyclerview.widget.i_2.z(FieldProperties.of(Protobuf.class, thirdTag.build()));
    }

    @Override
    public final void encode(Object obj, Object encoder) {
        androidx.recyclerview.widget.i_2.x(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }
}
