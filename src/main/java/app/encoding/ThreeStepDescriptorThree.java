/*
 * Defines the encoder bound to ThreeStepDescriptorThreeRecord. Once INSTANCE exists, the static
 * block chains three ChainBuilder steps, each made with 11 and tagged 1 to 3. Built values pass
 * with FieldDescriptor.class into i_2.q, and i_2.s yields each next builder.
 */
package app.encoding;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class ThreeStepDescriptorThree implements ObjectEncoder {
    public static final ThreeStepDescriptorThree INSTANCE = new ThreeStepDescriptorThree();

    static {
        // Tags the fields 1 to 3.
        ChainBuilder first = new ChainBuilder(11);
        first.tag = 1;
        ChainBuilder second = i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, first.build()), 11);
        second.tag = 2;
        ChainBuilder third = i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, second.build()), 11);
        third.tag = 3;
        i_2.z(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, third.build()));
    }

    /**
     * i_2.x sees value before the context is cast, and a wrong context type throws
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object contextObject) {
        i_2.x(value);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        // Always ends in a NullPointerException.
        throw null;
    }
}
