// Stand-in for the transport runtime that sends log events off the device: it sends nothing and
// keeps what it is given (see EventSink).
package runtime;

import android.content.Context;

public final class EventComponentFactory {
    private static EventComponentFactory instance;
    public final Context context;

    private EventComponentFactory(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new EventComponentFactory(context.getApplicationContext());
        }
    }

    public static synchronized EventComponentFactory getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public EventComponent newComponent(Object destination) {
        return new EventComponent(destination);
    }
}
