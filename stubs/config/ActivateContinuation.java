// Stand-in for Firebase Remote Config's activation step: once the fetched and activated tasks have
// completed, fetched values that differ become the activated ones.
package config;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;

public class ActivateContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final RemoteConfigClient client;
    public final Task<Map<String, String>> fetchedTask;
    public final Task<Map<String, String>> activatedTask;

    /**
     * The mode argument is ignored in this stub.
     */
    public ActivateContinuation(RemoteConfigClient client, Task fetchedTask, Task activatedTask, int mode) {
        this.client = client;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> combined) {
        if (!fetchedTask.isSuccessful()) {
            return Tasks.forResult(false);
        }
        Map<String, String> values = fetchedTask.getResult();
        // Firebase checks freshness by comparing fetch times instead.
        if (activatedTask.isSuccessful() && values.equals(activatedTask.getResult())) {
            return Tasks.forResult(false);
        }
        client.activated.set(Tasks.forResult(values));
        return Tasks.forResult(true);
    }
}
