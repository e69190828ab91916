package app.codec;

import androidx.recyclerview.widget.EncoderUtils;
import encoders.ConfigurableEncoder;
import encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class SevenLevelItemEncoder implements ConfigurableEncoder {
    public static final SevenLevelItemEncoder INSTANCE = new SevenLevelItemEncoder();

    static {
        // Seven nested levels with tags 1 to 7. Each builder after the first is derived from the
        // class map built at the level below it.
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        ChainBuilder builder2 = EncoderUtils.toChainBuilder(EncoderUtils.classMap(ProtoMessage.class, builder.build()), 10);
        builder2.tag = 2;
        ChainBuilder builder3 = EncoderUtils.toChainBuilder(EncoderUtils.classMap(ProtoMessage.class, builder2.build()), 10);
        builder3.tag = 3;
        ChainBuilder builder4 = EncoderUtils.toChainBuilder(EncoderUtils.classMap(ProtoMessage.class, builder3.build()), 10);
        builder4.tag = 4;
        ChainBuilder builder5 = EncoderUtils.toChainBuilder(EncoderUtils.classMap(ProtoMessage.class, builder4.build()), 10);
        builder5.tag = 5;
        ChainBuilder builder6 = EncoderUtils.toChainBuilder(EncoderUtils.classMap(ProtoMessage.class, builder5.build()), 10);
        builder6.tag = 6;
        ChainBuilder builder7 = EncoderUtils.toChainBuilder(EncoderUtils.classMap(ProtoMessage.class, builder6.build()), 10);
        builder7.tag = 7;
        // Only the tag-7 map, which wraps all six inner levels, is registered. The intermediate
        // maps are not registered separately.
        EncoderUtils.register(EncoderUtils.classMap(ProtoMessage.class, builder7.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderUtils.checkValue(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
