package app.encoding;

public final class SchemaChain2A implements encoders.ConfigurableEncoder {
    public static final SchemaChain2A INSTANCE = new SchemaChain2A();

    static {
        // There are two descriptors, with indexes 1 and 2. The first is passed on to get the
        // second builder.
        util.ChainBuilder builder = new util.ChainBuilder(11);
        builder.index = 1;
        util.ChainBuilder builder2 = androidx.recyclerview.widget.i_2.s(descriptors.FieldProperties.of(FieldDescriptor.class, builder.build()), 11);
        builder2.index = 2;
        androidx.recyclerview.widget.i_2.z(descriptors.FieldProperties.of(FieldDescriptor.class, builder2.build()));
    }

    @Override
    public void encode(Object value, Object output) {
        androidx.recyclerview.widget.i_2.x(value);
        // Non-ObjectEncoderContext output throws ClassCastException.
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) output;
        throw null;
    }
}
