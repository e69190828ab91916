/*
 * Defines the encoder bound to SixStepDescriptorThreeRecord. After INSTANCE is created, the static
 * block builds six chained ChainBuilder steps, each made with 11 and tagged 1 to 6. Each built
 * value travels with FieldDescriptor.class through i_2.q, and i_2.s produces the following builder
 * from the result.
 */
package app.encoding;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class SixStepDescriptorThree implements ObjectEncoder {
    public static final SixStepDescriptorThree INSTANCE = new SixStepDescriptorThree();

    static {
        // Tags the fields 1 to 6.
        ChainBuilder first = new ChainBuilder(11);
        // Every tag precedes its build() call, and only the sixth result reaches i_2.z.
        first.tag = 1;
        ChainBuilder second = i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, first.build()), 11);
        second.tag = 2;
        ChainBuilder third = i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, second.build()), 11);
        third.tag = 3;
        ChainBuilder fourth = i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, third.build()), 11);
        fourth.tag = 4;
        ChainBuilder fifth = i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, fourth.build()), 11);
        fifth.tag = 5;
        ChainBuilder sixth = i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, fifth.build()), 11);
        sixth.tag = 6;
        i_2.z(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, sixth.build()));
    }

    /**
     * i_2.x handles value first, then a context that is not an ObjectEncoderContext fails the cast
     * with ClassCastException.
     */
    @Override
    public final void encode(Object value, Object contextObject) {
        i_2.x(value);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        // Always ends in a NullPointerException.
        throw null;
    }
}
