package transport;

import com.google.android.datatransport.Priority;

/** Encoded bytes of one log event with the priority to send them at. */
public final class EncodedLogResponse {
    public final byte[] bytes;
    public final Priority priority;

    public EncodedLogResponse(byte[] bytes, Priority priority) {
        this.bytes = bytes;
        this.priority = priority;
    }
}
