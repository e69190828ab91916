/*
 * Encodes a log frame's message and passes the result to an event sink chosen by the configured
 * event type. The constructor initializes the component factory with the Android context, then
 * builds a default sink provider and a JSON sink provider. It builds the JSON provider only when a
 * JSON transport name is registered. processFrame calls the static encodeEvent. That method first
 * rewrites the scope's request state and message encoder, then produces UTF-8 JSON bytes or binary
 * bytes and wraps them at very low priority.
 */
package app.encoding;

import android.content.Context;

import app.codec.LogRequestState;

import events.Scope;

import suppliers.EncoderFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import destinations.LogTransportRegistry;

import runtime.EventComponent;
import runtime.EventComponentFactory;
import runtime.EventSink;

import transport.EncodedLogResponse;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Encoding;

import lazy.EncoderProvider;

import jsonwriter.JsonEncoderConfig;
import jsonwriter.JsonStreamEncoder;

public final class ContextLogEncoder implements FrameProcessor {
    public final EncoderProvider defaultEncoderProvider;
    public final LoggingOptions config;
    public EncoderProvider jsonEncoderProvider;

    public ContextLogEncoder(Context ctx, LoggingOptions config) {
        this.config = config;
        LogTransportRegistry transports = LogTransportRegistry.DEFAULT;
        // initialize runs before getInstance, because the instance is fetched on the next line.
        // Both sink providers share the one component built here.
        EventComponentFactory.initialize(ctx);
        EventComponentFactory factory = EventComponentFactory.getInstance();
        EventComponent component = factory.newComponent(transports);

        // setup encoders
        if (LogTransportRegistry.TRANSPORT_NAMES
                .contains(Encoding.of("json"))) {
            // Stays null when no JSON transport is registered, and processFrame checks for that.
            this.jsonEncoderProvider = new EncoderProvider(new EncoderFactory(component, 4));
        }
        this.defaultEncoderProvider = new EncoderProvider(new EncoderFactory(component, 5));
    }

    @Override
    public final void processFrame(Scope ctx) {

        // Event type 0 selects the JSON sink, and if that sink was never created, nothing is sent
        // for the frame. Any other value uses the default sink.
        if (this.config.firelogEventType == 0) {
            if (jsonEncoderProvider != null) {
                ((EventSink) this.jsonEncoderProvider.get()).send(encodeEvent(config, ctx));
            }
        } else {
            ((EventSink) this.defaultEncoderProvider.get()).send(encodeEvent(config, ctx));
        }

    }

    public static EncodedLogResponse encodeEvent(LoggingOptions mode, Scope ctx) {
        ((LogRequestState) ctx.requestState).isJson = 1 == (1 ^ mode.firelogEventType);
        ((LogRequestState) ctx.requestState).pending = false;
        ((MessageEncoder) ctx.messageEncoder).objectEncoders = new LogRecordHolder(((LogRequestState) ctx.requestState));
        try {
            EncoderRegistry.getInstance();
            EncoderRegistry encodingRegistry = EncoderRegistry.DEFAULT;

            byte[] output;
            if (mode.firelogEventType == 0) {
                String json;
                {
                    MessageEncoder msgEncoder = (MessageEncoder)ctx.messageEncoder;
                    // getClass() throws NullPointerException here if the scope has no message
                    // encoder; the same happens in the binary branch.
                    msgEncoder.getClass();
                    Message msg = new Message(msgEncoder);
                    JsonEncoderConfig jsonConfig = new JsonEncoderConfig();
                    encodingRegistry.configure(jsonConfig);
                    jsonConfig.enabled = true;
                    StringWriter writer = new StringWriter();
                    try {
                        JsonStreamEncoder jsonStreamEncoder = new JsonStreamEncoder(
                                writer, jsonConfig.objectSettings, jsonConfig.valueSettings,
                                jsonConfig.settings, jsonConfig.enabled
                        );
                        jsonStreamEncoder.encode(msg);
                        jsonStreamEncoder.finish();
                        jsonStreamEncoder.out.flush();
                    } catch (IOException ignored) {
                    }
                    // If encoding throws IOException, whatever text was written so far is still
                    // used.
                    json = writer.toString();
                }
                output = json.getBytes("utf-8");
            } else {
                MessageEncoder msgEncoder = (MessageEncoder)ctx.messageEncoder;
                msgEncoder.getClass();
                byte[] bytes;
                Message msg = new Message(msgEncoder);
                LogFieldCollector config = new LogFieldCollector();
                encodingRegistry.configure(config);
                // The collector's maps are copied, so the new MessageEncoder does not share them
                // with the collector.
                HashMap unmodifiableObjSet = new HashMap<>(config.objectSettings);
                HashMap unmodifiableValSet = new HashMap<>(config.valueSettings);
                LogFieldSettings unmodifiableFallback = config.fallbackSettings;
                MessageEncoder encoder = new MessageEncoder();
                encoder.objectEncoders = unmodifiableObjSet;
                encoder.valueEncoders = unmodifiableValSet;
                encoder.fallbackEncoder = unmodifiableFallback;
                bytes = encoder.encode(msg);
                output = bytes;
            }

            return new EncodedLogResponse(output, Priority.VERY_LOW);
        } catch (UnsupportedEncodingException err) {
            // Only the UTF-8 conversion of the JSON text declares this exception. It is rethrown
            // unchecked, so encodeEvent declares no checked exception.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", err);
        }
    }
}
