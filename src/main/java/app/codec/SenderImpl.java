/*
 * Sends event payloads through a transport component, choosing between two sinks by the configured
 * encoding. The constructor initializes the component factory with the context, creates a
 * component for the default log transport registry, and wraps EncoderFactory instances built with
 * 2 and 3 in EncoderProvider objects. send serializes the payload with the options' encoding and
 * tags it DEFAULT priority when the payload's priority flag is nonzero, VERY_LOW otherwise.
 */
package app.codec;

import android.content.Context;
import destinations.LogTransportRegistry;
import lazy.EncoderProvider;
import runtime.EventComponent;
import runtime.EventComponentFactory;
import runtime.EventSink;
import suppliers.EncoderFactory;
import telemetry.EventPayload;
import transport.EncodedLogResponse;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Encoding;

public final class SenderImpl implements EventSender {
    public final SenderOptions options;
    public EncoderProvider fastSender;
    public final EncoderProvider defaultSender;

    public SenderImpl(Context context, SenderOptions senderOptions) {
        this.options = senderOptions;
        LogTransportRegistry logTransportRegistry = LogTransportRegistry.DEFAULT;
        EventComponentFactory.initialize(context);
        EventComponent component = EventComponentFactory.getInstance().newComponent(logTransportRegistry);
        // The first sender exists only when the registry supports JSON.
        if (LogTransportRegistry.TRANSPORT_NAMES.contains(Encoding.of("json"))) {
            // When the registry lacks a JSON encoding, fastSender stays null and send drops every
            // payload whose encoding is 0.
            this.fastSender = new EncoderProvider(new EncoderFactory(component, 2));
        }
        this.defaultSender = new EncoderProvider(new EncoderFactory(component, 3));
    }

    @Override
    public final void send(EventPayload payload) {
        Priority encodedPriority;
        // Encoding 0 is routed to fastSender; any other value, negative ones included, goes to
        // defaultSender.
        if (this.options.encoding == 0) {
            EncoderProvider encoderProvider = this.fastSender;
            if (encoderProvider != null) {
                EventSink eventSink = (EventSink) encoderProvider.get();
                Priority encodedPriority2 = Priority.VERY_LOW;
                Priority encodedPriority3 = Priority.DEFAULT;
                // Example: a priority flag of 1 gives DEFAULT and a flag of 0 gives VERY_LOW; the
                // default branch below applies the same rule.
                if (payload.getPriorityFlag() != 0) {
                    encodedPriority = encodedPriority3;
                } else {
                    encodedPriority = encodedPriority2;
                }
                eventSink.send(new EncodedLogResponse(payload.serialize(this.options.encoding), encodedPriority));
                return;
            }
            // With no fast sender the payload is returned without sending; it does not fall back
            // to defaultSender.
            return;
        }
        EventSink eventSink2 = (EventSink) this.defaultSender.get();
        Priority encodedPriority4 = Priority.VERY_LOW;
        Priority encodedPriority5 = Priority.DEFAULT;
        if (payload.getPriorityFlag() != 0) {
            encodedPriority4 = encodedPriority5;
        }
        eventSink2.send(new EncodedLogResponse(payload.serialize(this.options.encoding), encodedPriority4));
    }
}
