/*
 * Streams protobuf fields to one OutputStream. Every add wraps its descriptor and value in a
 * private Field object and hands it to a ProtobufEncoder built from the given encoder maps. The
 * encoder registered for Field adds that pair back through the ProtobufEncoder's own context, so
 * the field is written with its tag, and nested values use the same registered encoders. The
 * primitive and name-keyed overloads all end in the Object form, and nested() is not supported.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * Writes the fields that an encoder adds to a stream in the protobuf wire format, each with the
 * tag of its {@code @Protobuf} property; nested messages use the encoders given here.
 */
public final class ProtoEncoderContext implements ObjectEncoderContext {
    private final OutputStream out;
    private final ProtobufEncoder encoder;

    public ProtoEncoderContext(OutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = out;
        ProtobufEncoder.Builder builder = ProtobufEncoder.builder();
        // Object encoders let message-typed values nest as length-delimited submessages.
        for (Object entry : objectEncoders.entrySet()) {
            builder.registerEncoder((Class) ((Map.Entry) entry).getKey(), (ObjectEncoder) ((Map.Entry) entry).getValue());
        }
        for (Object entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) ((Map.Entry) entry).getKey(), (ValueEncoder) ((Map.Entry) entry).getValue());
        }
        // A null fallback leaves the builder's default fallback in place.
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder(fallbackEncoder);
        }
        // Encoding a Field adds its one pair to the encoder's context, which is how each add below
        // reaches the stream with its @Protobuf tag.
        builder.registerEncoder(Field.class, (ObjectEncoder<Field>) (field, ctx) -> ctx.add(field.descriptor, field.value));
        this.encoder = builder.build();
    }

    /** One field of the message being written. */
    private static final class Field {
        final FieldDescriptor descriptor;
        final Object value;

        Field(FieldDescriptor descriptor, Object value) {
            this.descriptor = descriptor;
            this.value = value;
        }
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Each call writes one tagged field straight to out, so the output is the calls joined in
        // call order; adding the same descriptor twice writes it twice.
        encoder.encode(new Field(field, value), out);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        // Boxed into the Object form; the registered encoders then write it by its boxed type.
        return add(field, (Object) value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return add(field, (Object) value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return add(field, (Object) value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return add(field, (Object) value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        return add(field, (Object) value);
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        // FieldDescriptor.of gives a descriptor with only the name and no @Protobuf property.
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext inline(Object value) throws IOException {
        // Writes the value's own fields into the current stream, with no tag or length of its own.
        encoder.encode(value, out);
        return this;
    }

    @Override
    public ObjectEncoderContext nested(String name) {
        return nested(FieldDescriptor.of(name));
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) {
        // Always throws, and so does nested(String), which delegates here.
        throw new UnsupportedOperationException("nested() is not supported for proto");
    }
}
