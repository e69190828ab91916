package app.codec;

import androidx.recyclerview.widget.i_2;
import encoding.ConfigurableEncoder;
import encoding.EncoderContext;
import util.ChainBuilder;

public final class DoubleNestingSpecB implements ConfigurableEncoder {
    public static final DoubleNestingSpecB INSTANCE = new DoubleNestingSpecB();

    // Builds the field descriptors for tags 1 and 2.
    static {
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        ChainBuilder builder2 = i_2.s(i_2.q(FieldTag.class, builder.build()), 10);
        builder2.tag = 2;
        i_2.z(i_2.q(FieldTag.class, builder2.build()));
    }

    @Override public void configure(Object object, Object context) {
        i_2.x(object);
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
