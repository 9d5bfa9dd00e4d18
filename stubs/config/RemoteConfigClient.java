// Stand-in for Firebase Remote Config's client (its server is replaced by a local template, see
// fetch.FetchHandler): fetched, activated and default values, fetch throttling and realtime updates.
package config;


import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import fetch.ConfigCache;
import fetch.FetchHandler;
import fetch.ParameterGetter;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RemoteConfigClient {
    /** The boolean parameter that turns the Max banner on. */
    public static final String MAX_BANNER_KEY = "isMaxBannerEnabled";

    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final FetchHandler fetchHandler = new FetchHandler();
    public final ConfigCache fetched = new ConfigCache();
    public final ConfigCache activated = new ConfigCache();
    public final ConfigCache defaults = new ConfigCache();
    public final ParameterGetter getter = new ParameterGetter(activated, defaults);
    public final ConfigRealtimeHandler realtime = new ConfigRealtimeHandler(this);
    /** Seconds that must pass before the template is fetched again. */
    public volatile long minimumFetchInterval = 43200L;
    private long fetchedAt;
    private Map<String, String> lastFetched;

    /** Fetches the template's values into the fetched cache, unless fetched within the interval. */
    public Task<Map<String, String>> sync() {
        Task<Map<String, String>> task = Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            if (lastFetched == null || now - fetchedAt >= minimumFetchInterval * 1000L) {
                lastFetched = fetchHandler.fetch();
                fetchedAt = now;
            }
            return lastFetched;
        });
        fetched.set(task);
        return task;
    }

    /** Activates the fetched values once the fetch has ended; true when they changed anything. */
    public Task<Boolean> load() {
        Task<Map<String, String>> fetchedTask = fetched.b();
        Task<Map<String, String>> activatedTask = activated.b();
        return Tasks.whenAllComplete(fetchedTask, activatedTask)
                .continueWithTask(executor, new ActivateContinuation(this, fetchedTask, activatedTask, 2));
    }

    /** Whether the Max banner flag is true in the activated (else default) values. */
    public boolean isEnabled() {
        String value = ParameterGetter.getString(activated, MAX_BANNER_KEY);
        if (value == null) {
            value = ParameterGetter.getString(defaults, MAX_BANNER_KEY);
        }
        return Boolean.parseBoolean(value);
    }
}
