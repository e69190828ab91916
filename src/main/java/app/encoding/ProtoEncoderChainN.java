/*
 * Runs a single tagged build once at class load and exposes a shared ObjectEncoder instance.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ProtoEncoderChainN implements ObjectEncoder {
  public static final ProtoEncoderChainN INSTANCE = new ProtoEncoderChainN();

  static {
    ChainBuilder builder = new ChainBuilder(11);
    builder.tag = 1;
    // With only tag 1, no s step follows: the build goes straight to q with FieldDescriptor.class
    // and then to z.
    androidx.recyclerview.widget.i_2.z(
        androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // x receives obj, then obj2 is cast, which fails for a non-context argument.
    androidx.recyclerview.widget.i_2.x(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
