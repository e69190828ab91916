/*
 * ObjectEncoder singleton whose class initializer builds a chain of three ChainBuilder steps
 * tagged 1, 2 and 3, each later step fed by the previous build result.
 */
package app.encoding;

public final class SchemaChain3B implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Assigned before the static block runs, since static initializers execute in textual order.
     */
    public static final SchemaChain3B INSTANCE = new SchemaChain3B();

    static {
        util.ChainBuilder builder = new util.ChainBuilder(11);
        builder.tag = 1;
        // Later builders are produced from the prior build result via i_2.q with
        // FieldDescriptor.class and i_2.s with 11, so each step needs the one before.
        util.ChainBuilder builder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder.build()), 11);
        builder2.tag = 2;
        util.ChainBuilder builder3 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder2.build()), 11);
        builder3.tag = 3;
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder3.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        androidx.recyclerview.widget.i_2.x(value);
        // The cast throws ClassCastException unless output is an ObjectEncoderContext.
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) output;
        throw null;
    }
}
