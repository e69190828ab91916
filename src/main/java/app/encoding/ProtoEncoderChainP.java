/*
 * Runs a two-step tagged build chain once at class load and exposes a single shared ObjectEncoder
 * instance.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ProtoEncoderChainP implements ObjectEncoder {
  public static final ProtoEncoderChainP INSTANCE = new ProtoEncoderChainP();

  static {
    // The tag-1 build is passed with FieldDescriptor.class to q and then with 11 to s for the
    // second builder, whose tag-2 build goes through q then z.
    ChainBuilder builder = new ChainBuilder(11);
    builder.tag = 1;
    ChainBuilder builder2 =
        androidx.recyclerview.widget.i_2.s(
            androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder.build()), 11);
    builder2.tag = 2;
    androidx.recyclerview.widget.i_2.z(
        androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder2.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // x takes obj before obj2 is cast, so a wrong obj2 type fails after x has run.
    androidx.recyclerview.widget.i_2.x(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
