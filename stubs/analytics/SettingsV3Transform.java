// Stand-in for the crash reporter's version 3 settings transform: reads the cache time from the JSON.
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsV3Transform extends DefaultSettingsTransform {
    public SettingsV3Transform(int kind) {
        super(kind);
    }

    @Override
    public JSONObject parse(DefaultSettingsTransform clock, JSONObject json) throws JSONException {
        return settings(clock, json.optInt("cache_duration", DEFAULT_CACHE_SECONDS));
    }
}
