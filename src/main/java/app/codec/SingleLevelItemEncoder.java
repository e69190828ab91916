package app.codec;

import androidx.recyclerview.widget.EncoderUtils;
import encoders.ConfigurableEncoder;
import encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class SingleLevelItemEncoder implements ConfigurableEncoder {
    public static final SingleLevelItemEncoder INSTANCE = new SingleLevelItemEncoder();

    static {
        // One level tagged 1, with no nested map. The class map built from it is the one
        // registered.
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        EncoderUtils.register(EncoderUtils.classMap(ProtoMessage.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderUtils.checkValue(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
