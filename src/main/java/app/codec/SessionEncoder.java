/*
 * Singleton Firebase ObjectEncoder whose static initializer chains nine ChainBuilder steps through
 * the i_2 helpers, keyed by ProtoMessage.class. Each step is created with 10, tagged in turn from
 * 1 to 9 and built, and no result is kept in a field. encode passes obj to i_2.x and casts the
 * context to ObjectEncoderContext.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class SessionEncoder implements ObjectEncoder {

  public static final SessionEncoder INSTANCE = new SessionEncoder();

  // Registers the field tags 1 to 9.
  static {
    ChainBuilder builder1 = new ChainBuilder(10);
    builder1.tag = 1;
    // From tag 2 on, each builder is made by i_2.s from the map that i_2.q returned for the
    // previous built step. The steps therefore depend on one another and must keep this order;
    // inserting a tag means threading it into the chain.
    ChainBuilder builder2 = i_2.s(i_2.q(ProtoMessage.class, builder1.build()), 10);
    builder2.tag = 2;
    ChainBuilder builder3 = i_2.s(i_2.q(ProtoMessage.class, builder2.build()), 10);
    builder3.tag = 3;
    ChainBuilder builder4 = i_2.s(i_2.q(ProtoMessage.class, builder3.build()), 10);
    builder4.tag = 4;
    ChainBuilder builder5 = i_2.s(i_2.q(ProtoMessage.class, builder4.build()), 10);
    builder5.tag = 5;
    ChainBuilder builder6 = i_2.s(i_2.q(ProtoMessage.class, builder5.build()), 10);
    builder6.tag = 6;
    ChainBuilder builder7 = i_2.s(i_2.q(ProtoMessage.class, builder6.build()), 10);
    builder7.tag = 7;
    ChainBuilder builder8 = i_2.s(i_2.q(ProtoMessage.class, builder7.build()), 10);
    builder8.tag = 8;
    ChainBuilder builder9 = i_2.s(i_2.q(ProtoMessage.class, builder8.build()), 10);
    builder9.tag = 9;
    i_2.z(i_2.q(ProtoMessage.class, builder9.build()));
  }

  @Override
  public final void encode(Object obj, Object objectEncoderContext) {
    i_2.x(obj);
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
