package events;

/**
 * One log frame: the request's state (an app.codec.LogRequestState) and the frame's message
 * encoder (an app.encoding.MessageEncoder).
 */
public final class Scope {
    public Object requestState;
    public Object messageEncoder;

    public Scope(Object requestState, Object messageEncoder) {
        this.requestState = requestState;
        this.messageEncoder = messageEncoder;
    }
}
