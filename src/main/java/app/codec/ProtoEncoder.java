package app.codec;

import com.google.firebase.encoders.FieldDescriptor;
import java.nio.charset.Charset;
import util.ChainBuilder;

/**
 * Constants of the proto encoding: the text charset and the key (tag 1) and value (tag 2) fields
 * of a map entry.
 */
public final class ProtoEncoder {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final FieldDescriptor MAP_KEY = field("key", 1);
    public static final FieldDescriptor MAP_VALUE = field("value", 2);

    private ProtoEncoder() {
    }

    private static FieldDescriptor field(String name, int tag) {
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = tag;
        return FieldDescriptor.builder(name).withProperty(builder.build()).build();
    }
}
