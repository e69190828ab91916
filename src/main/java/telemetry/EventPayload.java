package telemetry;

import app.encoding.ContextLogEncoder;
import app.encoding.LoggingOptions;
import events.Scope;

/**
 * A log frame to send, with its priority flag: nonzero asks for DEFAULT priority.
 */
public final class EventPayload {
    public final Scope scope;
    public final int priorityFlag;

    public EventPayload(Scope scope, int priorityFlag) {
        this.scope = scope;
        this.priorityFlag = priorityFlag;
    }

    public int getPriorityFlag() {
        return priorityFlag;
    }

    /** The frame's bytes: JSON for encoding 0, proto otherwise. */
    public byte[] serialize(int encoding) {
        return ContextLogEncoder.encodeEvent(new LoggingOptions("", true, encoding), scope).bytes;
    }
}
