/*
 * Runs a two-step tagged build chain once at class load and exposes a single shared ObjectEncoder
 * instance.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ProtoEncoderChainJ implements ObjectEncoder {
  public static final ProtoEncoderChainJ INSTANCE = new ProtoEncoderChainJ();

  static {
    // The tag-1 build goes through q with FieldDescriptor.class and s with 11 to get the second
    // builder; the tag-2 build goes through q and then z.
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
    // obj reaches x before obj2 is cast, and any type but ObjectEncoderContext fails the cast.
    androidx.recyclerview.widget.i_2.x(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
