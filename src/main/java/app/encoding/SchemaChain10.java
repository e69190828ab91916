package app.encoding;

public final class SchemaChain10 implements encoders.ConfigurableEncoder {
    public static final SchemaChain10 INSTANCE = new SchemaChain10();

    static {
        // Ten field descriptors are set up with indexes 1 through 10, in order. Every builder
        // takes the same value 11, and each built descriptor is passed on to get the next builder.
        util.ChainBuilder builder = new util.ChainBuilder(11);
        builder.index = 1;
        util.ChainBuilder builder2 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder.build()), 11);
        builder2.index = 2;
        util.ChainBuilder builder3 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder2.build()), 11);
        builder3.index = 3;
        util.ChainBuilder builder4 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder3.build()), 11);
        builder4.index = 4;
        util.ChainBuilder builder5 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder4.build()), 11);
        builder5.index = 5;
        util.ChainBuilder builder6 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder5.build()), 11);
        builder6.index = 6;
        util.ChainBuilder builder7 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder6.build()), 11);
        builder7.index = 7;
        util.ChainBuilder builder8 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder7.build()), 11);
        builder8.index = 8;
        util.ChainBuilder builder9 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder8.build()), 11);
        builder9.index = 9;
        util.ChainBuilder builder10 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder9.build()), 11);
        builder10.index = 10;
        // The tenth descriptor goes to the final call, which ends the chain. Its result is not
        // kept.
        androidx.recyclerview.widget.i_2.z(descriptors.FieldProperties.of(FieldDescriptor.class, builder10.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        androidx.recyclerview.widget.i_2.x(value);
        // Any output that is not an ObjectEncoderContext throws ClassCastException.
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) output;
        throw null;
    }
}
