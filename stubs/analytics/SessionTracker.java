// Stand-in for the measurement session tracker: its host, session state, event log and worker thread.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SessionTracker extends LoggingComponent {
    public final Object host;
    private final State state;
    private final EventLogger events = new EventLogger();
    private final Thread worker = Thread.currentThread();

    public SessionTracker(AnalyticsHost host, long timeoutMillis) {
        this.host = host;
        state = new State(timeoutMillis);
    }

    /** Calls are expected on the thread that made the tracker. */
    public void checkThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (host == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public State state() {
        return state;
    }

    public EventLogger events() {
        return events;
    }

    public static class State {
        public final AtomicBoolean sessionStartPending = new AtomicBoolean();
        public final AtomicLong lastActiveTime = new AtomicLong();
        public final AtomicLong sessionId = new AtomicLong();
        public final AtomicReference<String> ffr = new AtomicReference<>();
        private final long timeoutMillis;

        State(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        public boolean isSessionExpired(long now) {
            return now - lastActiveTime.get() > timeoutMillis;
        }
    }
}
