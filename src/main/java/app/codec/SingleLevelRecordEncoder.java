/*
 * Implements ObjectEncoder for a one-field layout. At class load, a single ChainBuilder tagged 1
 * is built, wrapped by i_2.q together with ProtoMessage.class, and passed directly to i_2.z.
 */
package app.codec;

import androidx.recyclerview.widget.i_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import util.ChainBuilder;

public final class SingleLevelRecordEncoder implements ObjectEncoder {
    public static final SingleLevelRecordEncoder INSTANCE = new SingleLevelRecordEncoder();

    static {
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 1;
        i_2.z(i_2.q(ProtoMessage.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        i_2.x(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
