package app.codec;

import androidx.recyclerview.widget.EncoderUtils;
import encoders.ConfigurableEncoder;
import encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class SingleLevelRecordEncoder implements ConfigurableEncoder {
    public static final SingleLevelRecordEncoder INSTANCE = new SingleLevelRecordEncoder();

    static {
        // A single level with tag 1. No inner map is chained in, and this class map is registered
        // directly.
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
