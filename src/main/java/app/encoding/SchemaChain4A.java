package app.encoding;

public final class SchemaChain4A implements encoders.ConfigurableEncoder {
    public static final SchemaChain4A INSTANCE = new SchemaChain4A();

    static {
        // Four field descriptors get indexes 1 to 4, in order. Each built descriptor is passed on
        // to get the next builder.
        util.ChainBuilder builder = new util.ChainBuilder(11);
        builder.index = 1;
        util.ChainBuilder builder2 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder.build()), 11);
        builder2.index = 2;
        util.ChainBuilder builder3 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder2.build()), 11);
        builder3.index = 3;
        util.ChainBuilder builder4 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder3.build()), 11);
        builder4.index = 4;
        androidx.recyclerview.widget.i_2.z(descriptors.FieldProperties.of(FieldDescriptor.class, builder4.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        androidx.recyclerview.widget.i_2.x(value);
        // Any output that is not an ObjectEncoderContext throws ClassCastException.
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) output;
        throw null;
    }
}
