// Stand-in for Firebase Remote Config's task that applies settings to a client.
package config;

import java.util.concurrent.Callable;

public class SettingsTask implements Callable<Void> {
    public final RemoteConfigClient client;
    public final int mode;
    public final ConfigSettings settings;

    public SettingsTask(RemoteConfigClient client, int mode, ConfigSettings settings) {
        this.client = client;
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public Void call() {
        client.minimumFetchInterval = settings.interval;
        return null;
    }
}
