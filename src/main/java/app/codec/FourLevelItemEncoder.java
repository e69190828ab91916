package app.codec;

import androidx.recyclerview.widget.EncoderUtils;
import encoders.ConfigurableEncoder;
import encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class FourLevelItemEncoder implements ConfigurableEncoder {
    public static final FourLevelItemEncoder INSTANCE = new FourLevelItemEncoder();

    static {
        // Four nested levels tagged 1 to 4. Each new builder is derived from the class map built
        // one level below.
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        ChainBuilder builder2 = EncoderUtils.toChainBuilder(EncoderUtils.classMap(ProtoMessage.class, builder.build()), 10);
        builder2.tag = 2;
        ChainBuilder builder3 = EncoderUtils.toChainBuilder(EncoderUtils.classMap(ProtoMessage.class, builder2.build()), 10);
        builder3.tag = 3;
        ChainBuilder builder4 = EncoderUtils.toChainBuilder(EncoderUtils.classMap(ProtoMessage.class, builder3.build()), 10);
        builder4.tag = 4;
        // Only the outermost tag-4 map is registered. The three inner maps are not registered on
        // their own.
        EncoderUtils.register(EncoderUtils.classMap(ProtoMessage.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        EncoderUtils.checkValue(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
