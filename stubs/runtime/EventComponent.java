// Stand-in for the transport runtime: the sinks of one destination (see EventComponentFactory).
package runtime;

public final class EventComponent {
    public final Object destination;

    public EventComponent(Object destination) {
        this.destination = destination;
    }

    public EventSink newSink(String encoding) {
        return new EventSink(destination, encoding);
    }
}
