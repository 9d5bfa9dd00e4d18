// Stand-in for Firebase Remote Config's realtime update listener.
package config;

public interface ConfigUpdateListener {
    void onError(RemoteConfigException error);

    void onUpdate(ConfigUpdate update);
}
