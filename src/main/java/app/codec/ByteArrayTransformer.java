package app.codec;

import transport.Configurator;

public final class ByteArrayTransformer implements Configurator {
    public static final ByteArrayTransformer INSTANCE = new ByteArrayTransformer();

    @Override
    public final Object apply(Object o) {
        return (byte[]) o;
    }
}
