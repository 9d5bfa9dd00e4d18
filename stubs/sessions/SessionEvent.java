// Stand-in for a sessions event: its type and session id.
package sessions;

public class SessionEvent {
    public final String eventType;
    public final String sessionId;

    public SessionEvent(String eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }
}
