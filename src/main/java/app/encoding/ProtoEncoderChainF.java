/*
 * Runs a three-step tagged build chain once at class load and exposes a single shared
 * ObjectEncoder instance.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ProtoEncoderChainF implements ObjectEncoder {
  public static final ProtoEncoderChainF INSTANCE = new ProtoEncoderChainF();

  static {
    // Tags 1 and 2 each yield a build that goes through q with FieldDescriptor.class and then s
    // with 11 for the next builder; tag 3 ends in q then z.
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
    // obj is passed to x first; obj2 is then cast, which fails for anything but an
    // ObjectEncoderContext.
    androidx.recyclerview.widget.i_2.x(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
