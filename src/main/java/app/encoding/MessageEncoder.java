package app.encoding;

import com.google.firebase.encoders.Encoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Each encode call gets a fresh stream and context, so no bytes carry over from one call to the
 * next.
 */
public final class MessageEncoder {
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
         Encoder encoder = (ObjectEncoder) encoders.get(EncodedMessage.class);
         // EncodingException is unchecked, so it escapes the IOException handler below instead of
         // returning partial bytes.
         if (encoder == null) {
            throw new EncodingException("No encoder for ".concat(String.valueOf(EncodedMessage.class)));
         }
         encoder.encode(message, context);
      } catch (IOException e) {
         // ignored; the bytes written so far are returned
      }
      return stream.toByteArray();
   }
}
