/*
 * Maps each class to an object or value encoder; registering a class under one kind removes it
 * from the other, so each class keeps one encoder and a later registration replaces the earlier.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import java.util.HashMap;

/**
 * Collects the encoders that a configurator registers, for a MessageEncoder to use.
 */
public final class LogFieldCollector implements EncoderConfig<LogFieldCollector> {
    public final HashMap objectSettings = new HashMap();
    public final HashMap valueSettings = new HashMap();
    /**
     * Used for a class with neither kind registered; the default instance throws EncodingException
     * naming the class.
     */
    public LogFieldSettings fallbackSettings = LogFieldSettings.INSTANCE;

    @Override
    public <U> LogFieldCollector registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
        objectSettings.put(type, encoder);
        valueSettings.remove(type);
        return this;
    }

    @Override
    public <U> LogFieldCollector registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
        valueSettings.put(type, encoder);
        objectSettings.remove(type);
        return this;
    }
}
