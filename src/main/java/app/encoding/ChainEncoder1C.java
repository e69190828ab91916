/*
 * Singleton ObjectEncoder whose static block builds one ChainBuilder with tag 1 and hands the
 * result, with ProtoField.class, to q and then to z.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ChainEncoder1C implements ObjectEncoder {
   public static final ChainEncoder1C INSTANCE = new ChainEncoder1C();

   // one field property per tag
   static {
      ChainBuilder builder1 = new ChainBuilder(11);
      builder1.tag = 1;
      androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder1.build()));
   }

   @Override
   public final void encode(Object obj, Object ctx) {
      androidx.recyclerview.widget.i_2.x(obj);
      // Any ctx of another type throws ClassCastException; null passes.
      ObjectEncoderContext context = (ObjectEncoderContext) ctx;
      throw null;
   }
}
