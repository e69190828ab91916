/*
 * Runs a five-step tagged build chain once at class load and offers one shared ObjectEncoder whose
 * encode takes an object and an ObjectEncoderContext.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ProtoEncoderChainA implements ObjectEncoder {
  public static final ProtoEncoderChainA INSTANCE = new ProtoEncoderChainA();

  static {
    // Each round sets the builder's tag, builds, hands the result with FieldDescriptor.class to q,
    // then passes that and 11 to s for the next builder; tags run 1 to 5, and the fifth build goes
    // through q and then z.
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
    ChainBuilder builder5 =
        androidx.recyclerview.widget.i_2.s(
            androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder4.build()), 11);
    builder5.tag = 5;
    androidx.recyclerview.widget.i_2.z(
        androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder5.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // obj goes to x before obj2 is cast, and a non-context obj2 fails the cast with
    // ClassCastException.
    androidx.recyclerview.widget.i_2.x(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
