// Stand-in for Firebase Remote Config's realtime update: the keys that changed.
package config;

import java.util.Set;

public class ConfigUpdate {
    public final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }
}
