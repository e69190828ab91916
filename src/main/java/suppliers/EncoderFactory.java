package suppliers;

import java.util.function.Supplier;
import runtime.EventComponent;

/**
 * Supplies a sink of the component: the even kinds (2, 4) are the JSON senders, the odd kinds
 * (3, 5) the proto ones.
 */
public final class EncoderFactory implements Supplier {
    public final EventComponent component;
    public final int kind;

    public EncoderFactory(EventComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return component.newSink(kind % 2 == 0 ? "json" : "proto");
    }
}
