/*
 * Names a log destination and lists two encodings, json and proto, in a set that cannot be changed
 * once built.
 */
package destinations;

import com.google.android.datatransport.Encoding;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The destination of log events and the encodings it takes.
 */
public final class LogTransportRegistry {
    /**
     * The shared instance named "default".
     */
    public static final LogTransportRegistry DEFAULT = new LogTransportRegistry("default");
    public static final Set<Encoding> TRANSPORT_NAMES = Collections.unmodifiableSet(
            new HashSet<>(java.util.Arrays.asList(Encoding.of("json"), Encoding.of("proto"))));

    public final String name;

    public LogTransportRegistry(String name) {
        this.name = name;
    }
}
