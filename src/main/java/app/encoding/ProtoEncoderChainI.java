/*
 * Runs a three-step tagged build chain once at class load and exposes a single shared
 * ObjectEncoder instance.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ProtoEncoderChainI implements ObjectEncoder {
  public static final ProtoEncoderChainI INSTANCE = new ProtoEncoderChainI();

  static {
    // Tags 1 and 2 each produce a build passed through q with FieldDescriptor.class and then s
    // with 11, giving the next builder; the tag-3 build passes through q then z.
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
    // x takes obj first; obj2 is then cast, which throws ClassCastException for any other type.
    androidx.recyclerview.widget.i_2.x(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
