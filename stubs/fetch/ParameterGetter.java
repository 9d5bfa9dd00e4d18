// Stand-in for Firebase Remote Config's parameter getter: reads values from caches and tells read
// listeners which activated values were read.
package fetch;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public class ParameterGetter {
    public final ConfigCache activated;
    public final ConfigCache defaults;
    public final List<BiConsumer<String, Map<String, String>>> readListeners = new CopyOnWriteArrayList<>();

    public ParameterGetter(ConfigCache activated, ConfigCache defaults) {
        this.activated = activated;
        this.defaults = defaults;
    }

    /** The cache's value for the key, or null when absent. */
    public static String getString(ConfigCache cache, String key) {
        Map<String, String> values = cache.current();
        return values == null ? null : values.get(key);
    }

    public void notifyRead(String key, Map<String, String> values) {
        for (BiConsumer<String, Map<String, String>> listener : readListeners) {
            listener.accept(key, values);
        }
    }

    public static void logMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
