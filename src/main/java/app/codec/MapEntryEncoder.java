/*
 * ObjectEncoder singleton that writes a Map.Entry as two fields on the given context: its key
 * under ProtoEncoder.MAP_KEY, then its value under ProtoEncoder.MAP_VALUE.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        Map.Entry entry = (Map.Entry) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        Charset charset = ProtoEncoder.CHARSET;
        // Key is added before value; any IOException from the context goes straight to the caller.
        objectEncoderContext.add(ProtoEncoder.MAP_KEY, entry.getKey());
        objectEncoderContext.add(ProtoEncoder.MAP_VALUE, entry.getValue());
    }
}
