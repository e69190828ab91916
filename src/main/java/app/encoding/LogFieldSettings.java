package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * The fallback encoder of a LogFieldCollector: a value of a class with no registered encoder fails.
 */
public final class LogFieldSettings implements ObjectEncoder {
    public static final LogFieldSettings INSTANCE = new LogFieldSettings();

    @Override
    public final void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
