/*
 * Defines the encoder that EncoderRegistry binds to ImmutableBase. Its static block runs once,
 * after INSTANCE is created because static initializers run in textual order. Each ChainBuilder,
 * made with 11, gets its tag and is built. The built value goes with FieldDescriptor.class to
 * i_2.q, and i_2.s turns that result, with 11, into the next builder.
 */
package app.encoding;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class FiveStepDescriptor implements ObjectEncoder {
    public static final FiveStepDescriptor INSTANCE = new FiveStepDescriptor();

    static {
        // Tags the fields 1 to 5.
        ChainBuilder first = new ChainBuilder(11);
        // Tags rise by one per builder, and each is set before that builder's build() call. The
        // fifth result goes to i_2.z instead of seeding a sixth builder.
        first.tag = 1;
        ChainBuilder second = i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, first.build()), 11);
        second.tag = 2;
        ChainBuilder third = i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, second.build()), 11);
        third.tag = 3;
        ChainBuilder fourth = i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, third.build()), 11);
        fourth.tag = 4;
        ChainBuilder fifth = i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, fourth.build()), 11);
        fifth.tag = 5;
        i_2.z(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, fifth.build()));
    }

    /**
     * value is handed to i_2.x before the context is cast. A context that is not an
     * ObjectEncoderContext fails here with ClassCastException.
     */
    @Override
    public final void encode(Object value, Object contextObject) {
        i_2.x(value);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        // Always ends in a NullPointerException.
        throw null;
    }
}
