/*
 * Runs a three-step tagged build chain once at class load and exposes a single shared
 * ObjectEncoder instance.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ProtoEncoderChainH implements ObjectEncoder {
  public static final ProtoEncoderChainH INSTANCE = new ProtoEncoderChainH();

  static {
    // Builds for tags 1 and 2 feed q with FieldDescriptor.class, whose result plus 11 feeds s for
    // the next builder; the tag-3 build is sent to q and then z.
    ChainBuilder builder = new ChainBuilder(11);
    builder.tag = 1;
    ChainBuilder builder2 =
        androidx.recyclerview.widget.i_2.s(
            androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder.build()), 11);
    builder2.tag = 2;
    ChainBuilder builder3 =
        androidx.recyclerview.widget.i_2.s(
            androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder2.build()), 11);
    builder3.tag = 3;
    androidx.recyclerview.widget.i_2.z(
        androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder3.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // obj goes to x before obj2 is cast, so a non-context obj2 fails only after x has run.
    androidx.recyclerview.widget.i_2.x(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
