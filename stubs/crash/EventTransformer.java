// Stand-in for a merged transform lambda: a session event as its JSON bytes.
package crash;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import sessions.SessionEvent;

public class EventTransformer {
    /** owner and kind: the merged lambda's capture and tag; the one transform used needs neither. */
    public EventTransformer(Object owner, int kind) {
    }

    public byte[] apply(Object payload) throws JSONException {
        SessionEvent event = (SessionEvent) payload;
        return new JSONObject().put("event_type", event.eventType).put("session_id", event.sessionId)
                .toString().getBytes(StandardCharsets.UTF_8);
    }
}
