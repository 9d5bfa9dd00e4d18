// Stand-in for the crash reporter's default settings transform (also its clock): default cache time.
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultSettingsTransform {
    static final int DEFAULT_CACHE_SECONDS = 3600;

    /** kind: the shrinker's class tag. */
    public DefaultSettingsTransform(int kind) {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public JSONObject parse(DefaultSettingsTransform clock, JSONObject json) throws JSONException {
        return settings(clock, DEFAULT_CACHE_SECONDS);
    }

    static JSONObject settings(DefaultSettingsTransform clock, int cacheSeconds) throws JSONException {
        return new JSONObject().put("cache_duration", cacheSeconds)
                .put("expires_at", clock.currentTimeMillis() + cacheSeconds * 1000L);
    }
}
