package app.encoding;

import descriptors.PropertyMaps;
import encoders.ConfigurableEncoder;
import encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ProtoEncoderChainN implements ConfigurableEncoder {
  public static final ProtoEncoderChainN INSTANCE = new ProtoEncoderChainN();

  static {
    // A single builder with tag 1. Its built result is wrapped and passed straight to z, with no
    // further steps.
    ChainBuilder builder = new ChainBuilder(11);
    builder.tag = 1;
    androidx.recyclerview.widget.i_2.z(
        PropertyMaps.of(FieldDescriptor.class, builder.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    androidx.recyclerview.widget.i_2.x(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
