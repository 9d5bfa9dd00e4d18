// Stand-in for the measurement event logger: keeps the events and user properties it is given.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventLogger {
    public final List<String> names = new ArrayList<>();
    public final List<Bundle> params = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public synchronized void logEvent(String origin, String name, Bundle params, boolean fromClient,
            boolean checkConsent, long time) {
        names.add(name);
        this.params.add(params);
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
        logEvent(origin, name, params, false, true, time);
    }

    public synchronized void setUserProperty(long time, Object value, String origin, String name) {
        userProperties.put(name, value);
    }
}
