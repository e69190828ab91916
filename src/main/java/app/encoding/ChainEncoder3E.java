/*
 * Singleton ObjectEncoder whose class initializer chains three ChainBuilder steps tagged 1, 2 and
 * 3, ending with q and then z on the last result.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ChainEncoder3E implements ObjectEncoder {
   public static final ChainEncoder3E INSTANCE = new ChainEncoder3E();

   // one field property per tag, built in tag order
   static {
      ChainBuilder builder1 = new ChainBuilder(11);
      builder1.tag = 1;
      // Each next builder derives from the previous build() result through q with ProtoField.class
      // and s with 11.
      ChainBuilder builder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder1.build()), 11);
      builder2.tag = 2;
      ChainBuilder builder3 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder2.build()), 11);
      builder3.tag = 3;
      androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder3.build()));
   }

   @Override
   public final void encode(Object obj, Object ctx) {
      androidx.recyclerview.widget.i_2.x(obj);
      // ClassCastException if ctx is another type; null passes.
      ObjectEncoderContext context = (ObjectEncoderContext) ctx;
      throw null;
   }
}
