/*
 * Singleton Firebase ObjectEncoder whose static initializer chains three ChainBuilder steps
 * through the i_2 helpers, keyed by ProtoMessage.class. Each step is created with 10, tagged in
 * turn and built, and no result is kept in a field.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class LogEncoder implements ObjectEncoder {

  public static final LogEncoder INSTANCE = new LogEncoder();

  // Registers the field tags 1 to 3.
  static {
    ChainBuilder builder1 = new ChainBuilder(10);
    builder1.tag = 1;
    // Builder 2 is derived from the map made from builder 1, so the tags must be set in this
    // order.
    ChainBuilder builder2 = i_2.s(i_2.q(ProtoMessage.class, builder1.build()), 10);
    builder2.tag = 2;
    ChainBuilder builder3 = i_2.s(i_2.q(ProtoMessage.class, builder2.build()), 10);
    builder3.tag = 3;
    i_2.z(i_2.q(ProtoMessage.class, builder3.build()));
  }

  @Override
  public final void encode(Object obj, Object objectEncoderContext) {
    i_2.x(obj);
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
