package app.encoding;

public final class SchemaChain3B implements encoders.ConfigurableEncoder {
    public static final SchemaChain3B INSTANCE = new SchemaChain3B();

    static {
        // Sets up three field descriptors with indexes 1, 2 and 3, in order. Each built descriptor
        // is passed on to get the next builder.
        util.ChainBuilder builder = new util.ChainBuilder(11);
        builder.index = 1;
        util.ChainBuilder builder2 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder.build()), 11);
        builder2.index = 2;
        util.ChainBuilder builder3 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder2.build()), 11);
        builder3.index = 3;
        androidx.recyclerview.widget.i_2.z(descriptors.FieldProperties.of(FieldDescriptor.class, builder3.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        androidx.recyclerview.widget.i_2.x(value);
        // Any output that is not an ObjectEncoderContext throws ClassCastException.
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) output;
        throw null;
    }
}
