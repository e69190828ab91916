/*
 * ObjectEncoder singleton whose class initializer builds a two-step ChainBuilder chain, tags 1 and
 * 2, where the second builder comes from the first one's build result.
 */
package app.encoding;

public final class SchemaChain2A implements com.google.firebase.encoders.ObjectEncoder {
    public static final SchemaChain2A INSTANCE = new SchemaChain2A();

    static {
        util.ChainBuilder builder = new util.ChainBuilder(11);
        builder.tag = 1;
        // The second builder is derived through i_2.q with FieldDescriptor.class and i_2.s with
        // 11, so it exists only after the tag-1 build.
        util.ChainBuilder builder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder.build()), 11);
        builder2.tag = 2;
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder2.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        androidx.recyclerview.widget.i_2.x(value);
        // output must be an ObjectEncoderContext, or this cast throws ClassCastException.
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) output;
        throw null;
    }
}
