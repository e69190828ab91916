/*
 * Defines the encoder bound to OneStepDescriptorRecord. After INSTANCE exists, the static block
 * builds one ChainBuilder, made with 11 and tagged 1. It passes the built value with
 * FieldDescriptor.class to i_2.q and then to i_2.z.
 */
package app.encoding;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class OneStepDescriptor implements ObjectEncoder {
    public static final OneStepDescriptor INSTANCE = new OneStepDescriptor();

    static {
        // Tags the single field 1.
        ChainBuilder first = new ChainBuilder(11);
        first.tag = 1;
        i_2.z(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, first.build()));
    }

    /**
     * value reaches i_2.x before the context is cast to ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value, Object contextObject) {
        i_2.x(value);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        // Always ends in a NullPointerException.
        throw null;
    }
}
