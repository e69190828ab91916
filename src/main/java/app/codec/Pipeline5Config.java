/*
 * Encoder singleton whose class initializer chains five ChainBuilders, each created with 10, given
 * its tag, built and paired with FieldTag.class before the next builder is derived from that
 * result.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class Pipeline5Config implements ObjectEncoder {

    public static final Pipeline5Config INSTANCE = new Pipeline5Config();

    static {
        // Builds the field descriptors tagged 1, 2, 4, 5 and 6
        ChainBuilder cb = new ChainBuilder(10);
        cb.tag = 1;
        ChainBuilder cb2 = i_2.s(i_2.q(FieldTag.class, cb.build()), 10);
        cb2.tag = 2;
        ChainBuilder cb3 = i_2.s(i_2.q(FieldTag.class, cb2.build()), 10);
        cb3.tag = 4;
        ChainBuilder cb4 = i_2.s(i_2.q(FieldTag.class, cb3.build()), 10);
        cb4.tag = 5;
        ChainBuilder cb5 = i_2.s(i_2.q(FieldTag.class, cb4.build()), 10);
        cb5.tag = 6;
        i_2.z(i_2.q(FieldTag.class, cb5.build()));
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
