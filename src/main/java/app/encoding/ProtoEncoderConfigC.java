package app.encoding;

import annotations.FieldProperties;

import encoders.ConfigurableEncoder;
import encoders.ObjectEncoderContext;

import protobuf.TagBuilder;

/**
 * Shared encoder whose static block declares only protobuf field tags 1 and 2.
 */
public final class ProtoEncoderConfigC implements ConfigurableEncoder {
    public static final ProtoEncoderConfigC INSTANCE = new ProtoEncoderConfigC();

    // field descriptors for protobuf tags 1 and 2
    static {
        // The tag 1 descriptor is built first and passed in when the tag 2 builder is created, so
        // this order must be kept.
        TagBuilder firstTag = new TagBuilder(11);
        firstTag.tag = 1;
        TagBuilder secondTag = androidx.recyclerview.widget.i_2.s(FieldProperties.of(Protobuf.class, firstTag.build()), 11);
        secondTag.tag = 2;
        androidx.recyclerview.widget.i_2.z(FieldProperties.of(Protobuf.class, secondTag.build()));
    }

    @Override
    public final void encode(Object obj, Object encoder) {
        androidx.recyclerview.widget.i_2.x(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }
}
