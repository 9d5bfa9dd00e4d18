// Stand-in for a transport event: a payload and its priority.
package transport;

public class Event {
    public final Object payload;
    public final Priority priority;

    public Event(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
