// Stand-in for the measurement host: whether collection is on, and its session manager.
package analytics;

public class AnalyticsHost {
    private final boolean enabled;
    private final SessionManager sessions = new SessionManager();

    public AnalyticsHost(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SessionManager sessionManager() {
        return sessions;
    }

    public static class SessionManager {
        public int resets;

        public synchronized void resetSession() {
            resets++;
        }
    }
}
