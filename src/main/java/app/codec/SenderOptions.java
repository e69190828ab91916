package app.codec;

/**
 * Options of a SenderImpl: encoding 0 sends JSON through the fast sender, any other value proto.
 */
public final class SenderOptions {
    public final int encoding;

    public SenderOptions(int encoding) {
        this.encoding = encoding;
    }
}
