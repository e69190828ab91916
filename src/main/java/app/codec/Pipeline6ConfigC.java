/*
 * Encoder singleton with the same six-step initializer chain as Pipeline6Config: each ChainBuilder
 * is created with 10, tagged, built and paired with FieldTag.class, and the next builder is
 * derived from that result.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class Pipeline6ConfigC implements ObjectEncoder {

    public static final Pipeline6ConfigC INSTANCE = new Pipeline6ConfigC();

    static {
        // Builds the field descriptors tagged 1 to 6
        ChainBuilder cb = new ChainBuilder(10);
        cb.tag = 1;
        ChainBuilder cb2 = i_2.s(i_2.q(FieldTag.class, cb.build()), 10);
        cb2.tag = 2;
        ChainBuilder cb3 = i_2.s(i_2.q(FieldTag.class, cb2.build()), 10);
        cb3.tag = 3;
        ChainBuilder cb4 = i_2.s(i_2.q(FieldTag.class, cb3.build()), 10);
        cb4.tag = 4;
        ChainBuilder cb5 = i_2.s(i_2.q(FieldTag.class, cb4.build()), 10);
        cb5.tag = 5;
        ChainBuilder cb6 = i_2.s(i_2.q(FieldTag.class, cb5.build()), 10);
        cb6.tag = 6;
        i_2.z(i_2.q(FieldTag.class, cb6.build()));
    }

    @Override
    public final void encode(Object value, Object target) {
        i_2.x(value);
        // The target must be an ObjectEncoderContext; any other object makes this cast throw
        // ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
