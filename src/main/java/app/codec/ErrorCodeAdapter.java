/*
 * Encodes an ErrorResponse as one field, errorCode, using a FieldDescriptor that is built once at
 * class loading and reused by every encode call.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;
import util.ChainBuilder;

public final class ErrorCodeAdapter implements ObjectEncoder {
    public static final ErrorCodeAdapter INSTANCE = new ErrorCodeAdapter();
    public static final FieldDescriptor errorCodeField;

    static {
        ChainBuilder chainBuilder = new ChainBuilder(10);
        chainBuilder.tag = 1;
        HashMap map = androidx.recyclerview.widget.i_2.q(ProtoMessage.class, chainBuilder.build());
        // The Protobuf property is read from the map under ProtoMessage.class, so a missing entry
        // would yield null here.
        errorCodeField = FieldDescriptor.builder("errorCode").withProperty((Protobuf) map.get(ProtoMessage.class)).build();
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object contextObj) throws IOException {
        // Both casts fail with ClassCastException if the encoder receives a different object or
        // context type.
        ErrorResponse response = (ErrorResponse) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        ErrorCode errorCode = response.errorCode;
        context.add(errorCodeField, errorCode);
    }
}
