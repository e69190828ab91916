package app.codec;

import androidx.recyclerview.widget.EncoderUtils;
import encoders.ConfigurableEncoder;
import encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class FourLevelRecordEncoder implements ConfigurableEncoder {
    public static final FourLevelRecordEncoder INSTANCE = new FourLevelRecordEncoder();

    static {
        // Four nested levels with tags 1 to 4. Each builder after the first is derived from the
        // class map of the previous level.
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        ChainBuilder builder2 = EncoderUtils.toChainBuilder(EncoderUtils.classMap(ProtoMessage.class, builder.build()), 10);
        builder2.tag = 2;
        ChainBuilder builder3 = EncoderUtils.toChainBuilder(EncoderUtils.classMap(ProtoMessage.class, builder2.build()), 10);
        builder3.tag = 3;
        ChainBuilder builder4 = EncoderUtils.toChainBuilder(EncoderUtils.classMap(ProtoMessage.class, builder3.build()), 10);
        builder4.tag = 4;
        // Only the tag-4 map, which wraps the three inner levels, is registered. The inner maps
        // are not registered separately.
        EncoderUtils.register(EncoderUtils.classMap(ProtoMessage.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderUtils.checkValue(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
