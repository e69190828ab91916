package app.codec;

import telemetry.EventPayload;

/** Sends a telemetry payload. */
public interface EventSender {
    void send(EventPayload payload);
}
