/*
 * ObjectEncoder singleton whose class initializer builds one ChainBuilder with argument 11 and tag
 * 1, then feeds its build result to i_2.q with FieldDescriptor.class.
 */
package app.encoding;

public final class SchemaChain1D implements com.google.firebase.encoders.ObjectEncoder {
    public static final SchemaChain1D INSTANCE = new SchemaChain1D();

    static {
        util.ChainBuilder builder = new util.ChainBuilder(11);
        builder.tag = 1;
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        androidx.recyclerview.widget.i_2.x(value);
        // Any output that is not an ObjectEncoderContext makes this cast throw ClassCastException.
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) output;
        throw null;
    }
}
