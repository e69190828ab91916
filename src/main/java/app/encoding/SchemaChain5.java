/*
 * ObjectEncoder singleton whose class initializer builds a five-step ChainBuilder chain tagged 1
 * to 5, each later builder derived from the previous build result.
 */
package app.encoding;

public final class SchemaChain5 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created before the static block runs, because static initializers execute in textual order;
     * if a chain step throws, the first use of the class fails with ExceptionInInitializerError.
     */
    public static final SchemaChain5 INSTANCE = new SchemaChain5();

    static {
        util.ChainBuilder builder = new util.ChainBuilder(11);
        builder.tag = 1;
        // From here each builder is obtained from the prior build passed through i_2.q with
        // FieldDescriptor.class and then i_2.s with 11, so every step needs the one before it.
        util.ChainBuilder builder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder.build()), 11);
        builder2.tag = 2;
        util.ChainBuilder builder3 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder2.build()), 11);
        builder3.tag = 3;
        util.ChainBuilder builder4 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder3.build()), 11);
        builder4.tag = 4;
        util.ChainBuilder builder5 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder4.build()), 11);
        builder5.tag = 5;
        // The value from the last step is not kept in any field.
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder5.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        androidx.recyclerview.widget.i_2.x(value);
        // The cast throws ClassCastException when output is not an ObjectEncoderContext.
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) output;
        throw null;
    }
}
