package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Each encode call gets a fresh stream and context, so no bytes carry over from one call to the
 * next.
 */
public final class MessageEncoder implements ObjectEncoder {
   /** The encoder that EncoderRegistry registers for {@link Message}. */
   public static final MessageEncoder INSTANCE = new MessageEncoder();
   static final FieldDescriptor RECORD = FieldDescriptor.builder("record")
         .withProperty(new ProtobufAnnotation(1, Protobuf.IntEncoding.DEFAULT)).build();

   public Object objectEncoders;
   public Object valueEncoders;
   public Object fallbackEncoder;

   /**
    * Encodes the message using the registered object encoders and
    * outputs it in bytes.
    *
    * @param message message to encode
    * @return resulting bytes
    */
   public final byte[] encode(EncodedMessage message) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      try {
         // These fields must hold two maps and an ObjectEncoder, or encoding fails here with
         // ClassCastException.
         Map encoders = (Map) objectEncoders;
         ProtoEncoderContext context = new ProtoEncoderContext(stream, encoders, (Map) valueEncoders, (ObjectEncoder) fallbackEncoder);
         ObjectEncoder encoder = (ObjectEncoder) encoders.get(message.getClass());
         // EncodingException is unchecked, so it escapes the IOException handler below instead of
         // returning partial bytes.
         if (encoder == null) {
            throw new EncodingException("No encoder for ".concat(String.valueOf(message.getClass())));
         }
         encoder.encode(message, context);
      } catch (IOException e) {
         // ignored; the bytes written so far are returned
      }
      return stream.toByteArray();
   }

   /**
    * Writes a {@link Message}: field 1 is the record that its source encoder holds.
    */
   @Override
   public final void encode(Object message, Object context) throws IOException {
      ((ObjectEncoderContext) context).add(RECORD, ((Message) message).source.objectEncoders);
   }
}
