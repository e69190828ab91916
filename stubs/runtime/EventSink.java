// Stand-in for the transport runtime: a sink that keeps each response it is sent, in order, in
// place of sending it off the device.
package runtime;

import java.util.ArrayList;
import java.util.List;
import transport.EncodedLogResponse;

public final class EventSink {
    public final Object destination;
    public final String encoding;
    public final List<EncodedLogResponse> sent = new ArrayList<>();

    public EventSink(Object destination, String encoding) {
        this.destination = destination;
        this.encoding = encoding;
    }

    public synchronized void send(EncodedLogResponse response) {
        sent.add(response);
    }
}
