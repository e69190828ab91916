/*
 * ObjectEncoder singleton whose class initializer builds a chain of ten ChainBuilder steps tagged
 * 1 to 10, each step fed by the previous step's built result.
 */
package app.encoding;

public final class SchemaChain10 implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created before the static block runs, since static initializers execute in textual order.
     */
    public static final SchemaChain10 INSTANCE = new SchemaChain10();

    static {
        // Every builder in the chain is created with the same argument 11; if any step throws, the
        // first use of the class fails with ExceptionInInitializerError.
        util.ChainBuilder builder = new util.ChainBuilder(11);
        builder.tag = 1;
        // From here each builder comes from the previous builder's build result passed through
        // i_2.q with FieldDescriptor.class and then i_2.s with 11, so every step depends on the
        // one before it.
        util.ChainBuilder builder2 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder.build()), 11);
        builder2.tag = 2;
        util.ChainBuilder builder3 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder2.build()), 11);
        builder3.tag = 3;
        util.ChainBuilder builder4 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder3.build()), 11);
        builder4.tag = 4;
        util.ChainBuilder builder5 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder4.build()), 11);
        builder5.tag = 5;
        util.ChainBuilder builder6 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder5.build()), 11);
        builder6.tag = 6;
        util.ChainBuilder builder7 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder6.build()), 11);
        builder7.tag = 7;
        util.ChainBuilder builder8 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder7.build()), 11);
        builder8.tag = 8;
        util.ChainBuilder builder9 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder8.build()), 11);
        builder9.tag = 9;
        util.ChainBuilder builder10 = androidx.recyclerview.widget.i_2.s(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder9.build()), 11);
        builder10.tag = 10;
        // The value produced by the last step is not kept in any field.
        androidx.recyclerview.widget.i_2.z(androidx.recyclerview.widget.i_2.q(FieldDescriptor.class, builder10.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        androidx.recyclerview.widget.i_2.x(value);
        // output must be an ObjectEncoderContext; any other type makes this cast throw
        // ClassCastException.
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) output;
        throw null;
    }
}
