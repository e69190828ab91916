package app.encoding;

/**
 * A message that MessageEncoder turns into proto bytes with the encoder registered for its class.
 */
public interface EncodedMessage {
}
