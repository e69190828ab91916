package util;

import app.encoding.ProtobufAnnotation;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * Builds the {@code @Protobuf} annotation of one field: set {@code tag}, then call build().
 */
public final class ChainBuilder {
    public int tag;

    // The argument names the dialect of the caller (10 in app.codec, 11 in app.encoding); the
    // annotation does not depend on it.
    public ChainBuilder(int kind) {
    }

    public Protobuf build() {
        return new ProtobufAnnotation(tag, Protobuf.IntEncoding.DEFAULT);
    }
}
