/*
 * A singleton ObjectEncoder whose static initializer runs once on class load and chains five
 * FieldTag builders. Each builder is derived from the build result of the one before, so the steps
 * must stay in order.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class DepthFiveFactory implements ObjectEncoder {
    public static final DepthFiveFactory INSTANCE = new DepthFiveFactory();

    static {
        // One builder per field tag, 1 through 5, each built from the previous one.
        ChainBuilder builder1 = new ChainBuilder(10);
        // Each tag is assigned before that builder's build() call.
        builder1.tag = 1;
        ChainBuilder builder2 = i_2.s(i_2.q(FieldTag.class, builder1.build()), 10);
        builder2.tag = 2;
        ChainBuilder builder3 = i_2.s(i_2.q(FieldTag.class, builder2.build()), 10);
        builder3.tag = 3;
        ChainBuilder builder4 = i_2.s(i_2.q(FieldTag.class, builder3.build()), 10);
        builder4.tag = 4;
        ChainBuilder builder5 = i_2.s(i_2.q(FieldTag.class, builder4.build()), 10);
        builder5.tag = 5;
        i_2.z(i_2.q(FieldTag.class, builder5.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        i_2.x(value);
        // The context must be an ObjectEncoderContext, or this cast throws ClassCastException.
        ObjectEncoderContext encoder = (ObjectEncoderContext)context;
        throw null;
    }
}
