/*
 * Encoder singleton whose class initializer creates a ChainBuilder with 10, sets tag 1 and passes
 * the built result with FieldTag.class through helper calls; encode requires an
 * ObjectEncoderContext target.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class Pipeline1Config implements ObjectEncoder {

    public static final Pipeline1Config INSTANCE = new Pipeline1Config();

    static {
        // Builds the field descriptor tagged 1
        ChainBuilder cb = new ChainBuilder(10);
        cb.tag = 1;
        i_2.z(i_2.q(FieldTag.class, cb.build()));
    }

    @Override
    public final void encode(Object value, Object target) {
        i_2.x(value);
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
