/*
 * Follows a logging event from a Scope through encoding to the transport sinks.
 * ContextLogEncoder.encodeEvent writes JSON for mode 0 and the binary proto form for any other
 * mode. ProcessorGroup routes a frame to the sink of its mode, and builds no processors when its
 * flag is false. SenderImpl sets the priority from the payload's flag. Each test reads what
 * reached an EventSink, so it checks the bytes and priority as they were sent.
 */
package app.encoding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.codec.LogRequestState;
import app.codec.SenderImpl;
import app.codec.SenderOptions;
import com.google.android.datatransport.Priority;
import events.Scope;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runtime.EventSink;
import telemetry.EventPayload;
import transport.EncodedLogResponse;

@RunWith(RobolectricTestRunner.class)
public class LogPipelineTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A fresh frame: a new request state with default flags and a new MessageEncoder, so no two
     * tests share state.
     */
    private static Scope frame() {
        return new Scope(new LogRequestState(), new MessageEncoder());
    }

    @Test
    public void encodeEventGivesJsonForMode0AndProtoOtherwise() {
        Scope json = frame();
        // encodeEvent sets isJson on the frame's request state from the mode before encoding. JSON
        // output therefore shows isJson true, and proto mode leaves it false, as checked below.
        EncodedLogResponse response = ContextLogEncoder.encodeEvent(new LoggingOptions("lib", true, 0), json);
        assertEquals("{\"record\":{\"isJson\":true,\"pending\":false}}", new String(response.bytes, StandardCharsets.UTF_8));
        assertEquals(Priority.VERY_LOW, response.priority);

        Scope proto = frame();
        response = ContextLogEncoder.encodeEvent(new LoggingOptions("lib", true, 1), proto);
        assertFalse(((LogRequestState) proto.requestState).isJson);
        assertFalse(((LogRequestState) proto.requestState).pending);
        // Both flags are false, and proto leaves out a nested message whose fields all hold defaults.
        assertArrayEquals(new byte[0], response.bytes);
        assertEquals(Priority.VERY_LOW, response.priority);
    }

    @Test
    public void processFrameHandsTheEventToTheTransportOfItsMode() {
        // With the flag true, the group's first processor is a ContextLogEncoder. Mode 0 sends
        // through its JSON provider.
        ProcessorGroup group = new ProcessorGroup(context, new LoggingOptions("lib", true, 0));
        group.processFrame(frame());
        ContextLogEncoder encoder = (ContextLogEncoder) group.processors.get(0);
        // The test finds the event through the provider, so get must give back the sink that
        // received it.
        EventSink json = (EventSink) encoder.jsonEncoderProvider.get();
        assertEquals(1, json.sent.size());
        assertEquals("{\"record\":{\"isJson\":true,\"pending\":false}}", new String(json.sent.get(0).bytes, StandardCharsets.UTF_8));
        // In JSON mode the default sink receives nothing.
        assertTrue(((EventSink) encoder.defaultEncoderProvider.get()).sent.isEmpty());

        // With the flag false, no processor is built.
        assertTrue(new ProcessorGroup(context, new LoggingOptions("lib", false, 0)).processors.isEmpty());
    }

    @Test
    public void senderTakesThePriorityFromThePayloadFlag() {
        SenderImpl sender = new SenderImpl(context, new SenderOptions(0));
        // Payload flag 1 is sent at DEFAULT priority and flag 0 at VERY_LOW, in send order.
        sender.send(new EventPayload(frame(), 1));
        sender.send(new EventPayload(frame(), 0));
        EventSink fast = (EventSink) sender.fastSender.get();
        assertEquals(Priority.DEFAULT, fast.sent.get(0).priority);
        assertEquals(Priority.VERY_LOW, fast.sent.get(1).priority);

        // Mode 1 sends through defaultSender. The bytes are empty for the same reason as in the
        // first test.
        SenderImpl protoSender = new SenderImpl(context, new SenderOptions(1));
        protoSender.send(new EventPayload(frame(), 1));
        EventSink sink = (EventSink) protoSender.defaultSender.get();
        assertEquals(Priority.DEFAULT, sink.sent.get(0).priority);
        assertArrayEquals(new byte[0], sink.sent.get(0).bytes);
    }
}
