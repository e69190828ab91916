/*
 * Singleton Firebase ObjectEncoder that writes one field, named format, holding the items list of
 * an ImmutableListHolder. The static block builds a tag-1 ChainBuilder and passes it with
 * ProtoMessage.class to i_2.q. The Protobuf entry stored under ProtoMessage.class in the returned
 * map becomes the descriptor's property.
 */
package app.codec;

import com.google.firebase.encoders.proto.Protobuf;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;
import util.ChainBuilder;

public final class FormatEncoder implements ObjectEncoder {

  public static final FormatEncoder INSTANCE = new FormatEncoder();

  static {
      ChainBuilder builder = new ChainBuilder(10);
      builder.tag = 1;
      HashMap map = i_2.q(ProtoMessage.class, builder.build());
      formatDescriptor = FieldDescriptor.builder("format").withProperty((Protobuf) map.get(ProtoMessage.class)).build();
  }

      public static final FieldDescriptor formatDescriptor;

          @Override
          public final void encode(Object obj, Object obj2) throws IOException {
              // obj must be an ImmutableListHolder and obj2 an ObjectEncoderContext; otherwise
              // these casts throw ClassCastException.
              ImmutableListHolder protoMessage = (ImmutableListHolder) obj;
              ((ObjectEncoderContext) obj2).add(
                      formatDescriptor,
                      protoMessage.items);
          }
  }
