// Stand-in for Firebase Remote Config's realtime handler: once started, it checks the local
// template every few seconds and tells its listeners the keys that changed, or why it failed.
package config;

import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ConfigRealtimeHandler {
    public static final long PERIOD_SECONDS = 5;

    public final LinkedHashSet<ConfigUpdateListener> listeners = new LinkedHashSet<>();
    public final RemoteConfigClient client;
    private ScheduledExecutorService poller;

    public ConfigRealtimeHandler(RemoteConfigClient client) {
        this.client = client;
    }

    /** Starts checking for template changes while there are listeners. */
    public synchronized void beginRealtime() {
        if (poller == null && !listeners.isEmpty()) {
            poller = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "remote-config-realtime");
                thread.setDaemon(true);
                return thread;
            });
            poller.scheduleWithFixedDelay(this::check, PERIOD_SECONDS, PERIOD_SECONDS, TimeUnit.SECONDS);
        }
    }

    /** Reads the template; changed values go to the fetched cache and their keys to the listeners. */
    public void check() {
        Map<String, String> latest;
        try {
            latest = client.fetchHandler.fetch();
        } catch (IOException e) {
            tell(null, new RemoteConfigException("Template not fetched: " + e.getMessage(), 4));
            return;
        } catch (Exception e) {
            tell(null, new RemoteConfigException("Template invalid: " + e.getMessage(), 3));
            return;
        }
        Map<String, String> previous = client.fetched.current();
        if (previous == null) {
            previous = Collections.emptyMap();
        }
        Map<String, String> before = previous;
        Set<String> changed = new HashSet<>(latest.keySet());
        changed.addAll(before.keySet());
        changed.removeIf(key -> Objects.equals(latest.get(key), before.get(key)));
        if (!changed.isEmpty()) {
            client.fetched.set(Tasks.forResult(latest));
            tell(new ConfigUpdate(changed), null);
        }
    }

    private void tell(ConfigUpdate update, RemoteConfigException error) {
        Set<ConfigUpdateListener> current;
        synchronized (this) {
            current = new LinkedHashSet<>(listeners);
        }
        for (ConfigUpdateListener listener : current) {
            if (error != null) {
                listener.onError(error);
            } else {
                listener.onUpdate(update);
            }
        }
    }
}
