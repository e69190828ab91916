/*
 * Builds one JSON DataEncoder from maps of object and value encoders, an optional fallback and a
 * null-skipping flag, then writes each encoded value to the same Writer.
 */
package jsonwriter;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes objects as JSON to out with the encoders given.
 */
public final class JsonStreamEncoder {
    public final Writer out;
    private final DataEncoder encoder;

    public JsonStreamEncoder(Writer out, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.out = out;
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        // The maps are read only here; entries are cast raw, so a wrong key or encoder kind throws
        // ClassCastException.
        for (Object entry : objectEncoders.entrySet()) {
            builder.registerEncoder((Class) ((Map.Entry) entry).getKey(), (ObjectEncoder) ((Map.Entry) entry).getValue());
        }
        for (Object entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) ((Map.Entry) entry).getKey(), (ValueEncoder) ((Map.Entry) entry).getValue());
        }
        // A null fallback leaves the builder's setting as it is.
        if (fallbackEncoder != null) {
            builder.registerFallbackEncoder((ObjectEncoder) fallbackEncoder);
        }
        this.encoder = builder.ignoreNullValues(ignoreNullValues).build();
    }

    public JsonStreamEncoder encode(Object value) throws IOException {
        // Returns this so encode calls chain onto one Writer.
        encoder.encode(value, out);
        return this;
    }

    /** Each encode writes a whole document, so nothing is left open. */
    public void finish() throws IOException {
    }
}
