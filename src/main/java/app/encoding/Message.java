package app.encoding;

/**
 * The message of one log frame: it wraps the frame's MessageEncoder, whose objectEncoders field
 * holds the record to send.
 */
public final class Message implements EncodedMessage {
    public final MessageEncoder source;

    public Message(MessageEncoder source) {
        this.source = source;
    }
}
