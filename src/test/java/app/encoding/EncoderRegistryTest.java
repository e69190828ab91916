/*
 * Exercises message encoding with the Firebase protobuf encoders. EncoderRegistry.DEFAULT
 * registers its object encoders into a collector and passes byte arrays through unchanged.
 * MessageEncoder turns a message into bytes by finding the encoder registered for each object's
 * class. Small nested message types implement EncodedMessage, and encoderWith wraps a chosen
 * class-to-encoder map. Each test then checks the bytes or the error for one case: a map entry, a
 * nested message, a repeated field and an unregistered class. The last test compares annotations
 * built by ChainBuilder with the library's own Protobuf annotations.
 */
package app.encoding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.codec.ErrorCode;
import app.codec.ErrorCodeAdapter;
import app.codec.ErrorResponse;
import app.codec.FormatEncoder;
import app.codec.ImmutableListHolder;
import app.codec.ReadOnlyList;
import app.codec.MapEntryEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import java.util.AbstractMap;
import java.util.HashMap;
import org.junit.Test;
import util.ChainBuilder;
import editor.EditorValue;

public class EncoderRegistryTest {
    /**
     * A map entry that MessageEncoder can take as a message; MapEntryEncoder writes its key and
     * value.
     */
    static final class EntryMessage extends AbstractMap.SimpleEntry<Object, Object> implements EncodedMessage {
        EntryMessage(Object key, Object value) {
            super(key, value);
        }
    }

    /**
     * Carries one ErrorResponse, which the test writes as a nested field.
     */
    static final class ErrorMessage implements EncodedMessage {
        final ErrorResponse response;

        ErrorMessage(ErrorResponse response) {
            this.response = response;
        }
    }

    /**
     * Carries one ImmutableListHolder, whose fields the test writes inline.
     */
    static final class FormatMessage implements EncodedMessage {
        final ImmutableListHolder format;

        FormatMessage(ImmutableListHolder format) {
            this.format = format;
        }
    }

    /**
     * Builds a MessageEncoder around the given object encoders, with no value encoders and
     * LogFieldSettings.INSTANCE as the fallback. The tests vary only the object encoders.
     */
    private static MessageEncoder encoderWith(HashMap objectEncoders) {
        MessageEncoder encoder = new MessageEncoder();
        encoder.objectEncoders = objectEncoders;
        encoder.valueEncoders = new HashMap();
        encoder.fallbackEncoder = LogFieldSettings.INSTANCE;
        return encoder;
    }

    @Test
    public void configureRegistersEveryPairAndApplyHandsTheBytesBack() {
        LogFieldCollector collector = new LogFieldCollector();
        EncoderRegistry.DEFAULT.configure(collector);
        // DEFAULT registers 141 classes. Adding or removing a registration means changing this
        // number.
        assertEquals(141, collector.objectSettings.size());
        assertSame(MessageEncoder.INSTANCE, collector.objectSettings.get(Message.class));
        assertSame(MediaInfo.INSTANCE, collector.objectSettings.get(LogRecordHolder.class));
        assertSame(FiveStepDescriptor.INSTANCE, collector.objectSettings.get(ImmutableBase.class));
        byte[] bytes = {1, 2};
        // apply hands back the same array instance, not a copy.
        assertSame(bytes, EncoderRegistry.DEFAULT.apply(bytes));
    }

    @Test
    public void encodesAMapEntryUnderItsOwnClass() {
        HashMap encoders = new HashMap();
        // The encoder is registered under EntryMessage itself, the runtime class of the message
        // that is encoded.
        encoders.put(EntryMessage.class, MapEntryEncoder.INSTANCE);
        byte[] bytes = encoderWith(encoders).encode(new EntryMessage("k", 5));
        assertArrayEquals(new byte[] {0x0a, 1, 'k', 0x10, 5}, bytes);
    }

    @Test
    public void encodesAnErrorCodeAsANestedMessage() {
        ChainBuilder builder = new ChainBuilder(10);
        builder.tag = 3;
        // The response field takes its tag from the Protobuf annotation that ChainBuilder builds;
        // tag 3 is set here.
        FieldDescriptor responseField = FieldDescriptor.builder("response").withProperty(builder.build()).build();
        HashMap encoders = new HashMap();
        // The outer encoder only adds the response object. ErrorCodeAdapter, found through
        // ErrorResponse's class, writes that object's content, so the expected bytes hold the
        // error code nested inside the outer field.
        encoders.put(ErrorMessage.class, (ObjectEncoder<ErrorMessage>) (m, ctx) -> ctx.add(responseField, m.response));
        encoders.put(ErrorResponse.class, ErrorCodeAdapter.INSTANCE);
        byte[] bytes = encoderWith(encoders).encode(new ErrorMessage(new ErrorResponse(new ErrorCode(7))));
        assertArrayEquals(new byte[] {0x1a, 2, 0x08, 7}, bytes);
    }

    @Test
    public void encodesAFormatRecordsItemsAsARepeatedField() {
        EditorValue value = new EditorValue();
        // The list answers only get and size, so the encoder reaches its items through those two.
        // Index 0 gives "a" and every other index gives "b".
        value.value = new ReadOnlyList() {
            @Override
            public Object get(int index) {
                return index == 0 ? "a" : "b";
            }

            @Override
            public int size() {
                return 2;
            }
        };
        FormatMessage message = new FormatMessage(new ImmutableListHolder(value));
        HashMap encoders = new HashMap();
        // inline writes the format's fields straight into the message rather than as a nested
        // message, so the output holds only the items.
        encoders.put(FormatMessage.class, (ObjectEncoder<FormatMessage>) (m, ctx) -> ctx.inline(m.format));
        encoders.put(ImmutableListHolder.class, FormatEncoder.INSTANCE);
        // Written as a repeated field, each item is encoded on its own, so the expected bytes are
        // two runs of the same shape, one per item.
        assertArrayEquals(new byte[] {0x0a, 1, 'a', 0x0a, 1, 'b'}, encoderWith(encoders).encode(message));
    }

    @Test
    public void aMessageWithNoEncoderFails() {
        // An unregistered message class fails even though encoderWith sets a fallback encoder. The
        // message names the class in Class.toString form.
        EncodingException e = assertThrows(EncodingException.class,
                () -> encoderWith(new HashMap()).encode(new EntryMessage("k", 1)));
        assertEquals("No encoder for " + EntryMessage.class, e.getMessage());
    }

    @Test
    public void builtAnnotationsEqualAnyProtobufOfTheSameTagAndEncoding() {
        ChainBuilder builder = new ChainBuilder(11);
        builder.tag = 2;
        Protobuf built = builder.build();
        assertEquals(Protobuf.class, built.annotationType());
        // Annotation equality compares every member. built equals a library-built Protobuf with
        // tag 2 and default encoding, so built must report the default int encoding.
        assertEquals(true, built.equals(AtProtobuf.builder().tag(2).build()));
        // Changing only intEncoding makes them unequal, so equality covers the encoding as well as
        // the tag.
        assertEquals(false, built.equals(AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.SIGNED).build()));
    }
}
