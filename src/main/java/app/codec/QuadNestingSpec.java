/*
 * Singleton Firebase ObjectEncoder whose static block runs once, when the class loads. The block
 * creates four ChainBuilder objects with 10, tags them 1 to 4, and passes each built value with
 * FieldTag.class to helper calls; encode casts its context to ObjectEncoderContext.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class QuadNestingSpec implements ObjectEncoder {
    public static final QuadNestingSpec INSTANCE = new QuadNestingSpec();

    // Builds the field descriptors for tags 1 through 4.
    static {
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        // Each later builder comes from a call on the previous builder's built value, so tags are
        // assigned in order, 1 to 4, each before its build runs.
        ChainBuilder builder2 = i_2.s(i_2.q(FieldTag.class, builder.build()), 10);
        builder2.tag = 2;
        ChainBuilder builder3 = i_2.s(i_2.q(FieldTag.class, builder2.build()), 10);
        builder3.tag = 3;
        ChainBuilder builder4 = i_2.s(i_2.q(FieldTag.class, builder3.build()), 10);
        builder4.tag = 4;
        i_2.z(i_2.q(FieldTag.class, builder4.build()));
    }

    @Override public void encode(Object object, Object context) {
        i_2.x(object);
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw null;
    }
}
