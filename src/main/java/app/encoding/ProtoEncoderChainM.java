/*
 * Runs the longest chain here, ten tagged builds, once at class load and exposes a single shared
 * ObjectEncoder whose encode takes an object and an ObjectEncoderContext.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ProtoEncoderChainM implements ObjectEncoder {
  /**
   * Assigned before the static block runs, because static initializers execute in textual order.
   */
  public static final ProtoEncoderChainM INSTANCE = new ProtoEncoderChainM();

  static {
    // A builder made with 11 starts at tag 1; each round builds, passes the result with
    // FieldDescriptor.class to q, and passes q's result with 11 to s, which returns the next
    // builder.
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
    ChainBuilder builder6 =
        androidx.recyclerview.widget.i_2.s(
            androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder5.build()), 11);
    // The tag rises by one per round, so the sixth builder carries tag 6 and the chain stops after
    // tag 10.
    builder6.tag = 6;
    ChainBuilder builder7 =
        androidx.recyclerview.widget.i_2.s(
            androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder6.build()), 11);
    builder7.tag = 7;
    ChainBuilder builder8 =
        androidx.recyclerview.widget.i_2.s(
            androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder7.build()), 11);
    builder8.tag = 8;
    ChainBuilder builder9 =
        androidx.recyclerview.widget.i_2.s(
            androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder8.build()), 11);
    builder9.tag = 9;
    ChainBuilder builder10 =
        androidx.recyclerview.widget.i_2.s(
            androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder9.build()), 11);
    builder10.tag = 10;
    // The tag-10 build goes through q and then z, and z's result is not kept.
    androidx.recyclerview.widget.i_2.z(
        androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder10.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // obj goes to x before obj2 is cast, and any obj2 other than an ObjectEncoderContext fails
    // with ClassCastException.
    androidx.recyclerview.widget.i_2.x(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
