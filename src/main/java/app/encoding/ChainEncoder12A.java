/*
 * Singleton ObjectEncoder whose class initializer runs a twelve-step ChainBuilder chain tagged 1
 * to 12. Each step's built result goes with ProtoField.class through q, and that value goes with
 * 11 through s to give the next builder. The twelfth result passes through q and then z. encode
 * hands obj to x, then casts ctx to ObjectEncoderContext.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ChainEncoder12A implements ObjectEncoder {
   /**
    * Assigned before the static block runs, because static initializers execute in textual order.
    */
   public static final ChainEncoder12A INSTANCE = new ChainEncoder12A();

   // one field property per tag, built in tag order
   static {
      // Each later builder exists only after the previous one has its tag set and build() called.
      ChainBuilder builder1 = new ChainBuilder(11);
      builder1.tag = 1;
      // Example: builder2 is derived from builder1.build() after builder1.tag = 1, and then
      // receives tag 2.
      ChainBuilder builder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder1.build()), 11);
      builder2.tag = 2;
      ChainBuilder builder3 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder2.build()), 11);
      builder3.tag = 3;
      ChainBuilder builder4 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder3.build()), 11);
      builder4.tag = 4;
      ChainBuilder builder5 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder4.build()), 11);
      builder5.tag = 5;
      ChainBuilder builder6 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder5.build()), 11);
      builder6.tag = 6;
      ChainBuilder builder7 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder6.build()), 11);
      builder7.tag = 7;
      ChainBuilder builder8 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder7.build()), 11);
      builder8.tag = 8;
      ChainBuilder builder9 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder8.build()), 11);
      builder9.tag = 9;
      ChainBuilder builder10 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder9.build()), 11);
      builder10.tag = 10;
      ChainBuilder builder11 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder10.build()), 11);
      builder11.tag = 11;
      ChainBuilder builder12 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder11.build()), 11);
      builder12.tag = 12;
      // If any step throws, class initialization fails, and later uses of this class throw
      // NoClassDefFoundError.
      androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(ProtoField.class, builder12.build()));
   }

   @Override
   public final void encode(Object obj, Object ctx) {
      androidx.recyclerview.widget.i_2.x(obj);
      // A context of another type throws ClassCastException here; null passes the cast.
      ObjectEncoderContext context = (ObjectEncoderContext) ctx;
      throw null;
   }
}
