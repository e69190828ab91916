/*
 * Gathers object and value encoders keyed by type; each registration returns the config so calls
 * can be chained.
 */
package jsonwriter;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import java.util.HashMap;

/**
 * Collects the encoders for a JsonStreamEncoder; enabled leaves null values out.
 */
public final class JsonEncoderConfig implements EncoderConfig<JsonEncoderConfig> {
    public final HashMap objectSettings = new HashMap();
    public final HashMap valueSettings = new HashMap();
    public ObjectEncoder settings;
    public boolean enabled;

    @Override
    public <U> JsonEncoderConfig registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
        objectSettings.put(type, encoder);
        // A type lives in one map only: registering it as an object encoder drops any value
        // encoder, so the last registration wins.
        valueSettings.remove(type);
        return this;
    }

    @Override
    public <U> JsonEncoderConfig registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
        valueSettings.put(type, encoder);
        // The same rule applies the other way round.
        objectSettings.remove(type);
        return this;
    }
}
