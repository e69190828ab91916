/*
 * Runs a four-step tagged build chain once at class load and exposes a single shared ObjectEncoder
 * instance.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ProtoEncoderChainC implements ObjectEncoder {
  public static final ProtoEncoderChainC INSTANCE = new ProtoEncoderChainC();

  static {
    // Tags 1 to 3 are each built, sent with FieldDescriptor.class through q, and then through s
    // with 11, which returns the next builder; the tag-4 build finishes with q then z.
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
    ChainBuilder builder4 =
        androidx.recyclerview.widget.i_2.s(
            androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder3.build()), 11);
    builder4.tag = 4;
    androidx.recyclerview.widget.i_2.z(
        androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder4.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // x gets obj first, then obj2 is cast to ObjectEncoderContext, which throws ClassCastException
    // for any other type.
    androidx.recyclerview.widget.i_2.x(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
