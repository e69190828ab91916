/*
 * Writes the two flags of a holder's request state as protobuf fields, tags 1 and 2, into the
 * context it is handed. The descriptors are built once at class load, and the shared INSTANCE
 * keeps no state between calls.
 */
package app.encoding;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import util.ChainBuilder;

/**
 * Encodes a LogRecordHolder: its request state's isJson (tag 1) and pending (tag 2) flags.
 */
public final class MediaInfo implements ObjectEncoder {
    public static final MediaInfo INSTANCE = new MediaInfo();
    static final FieldDescriptor IS_JSON = field("isJson", 1);
    static final FieldDescriptor PENDING = field("pending", 2);

    private static FieldDescriptor field(String name, int tag) {
        ChainBuilder builder = new ChainBuilder(11);
        // The tag must be set before build(), since the descriptor takes the built property.
        builder.tag = tag;
        return FieldDescriptor.builder(name).withProperty(builder.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        i_2.x(value);
        // A value of any other type fails here with a ClassCastException.
        LogRecordHolder holder = (LogRecordHolder) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        ctx.add(IS_JSON, holder.state.isJson);
        ctx.add(PENDING, holder.state.pending);
    }
}
