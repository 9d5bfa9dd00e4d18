// Stand-in for Firebase Remote Config's cache client: the task of one set of values.
package fetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;

public class ConfigCache {
    private volatile Task<Map<String, String>> task = Tasks.forResult(Collections.emptyMap());

    public Task<Map<String, String>> b() {
        return task;
    }

    public void set(Task<Map<String, String>> task) {
        this.task = task;
    }

    /** The values once their task has succeeded, else null. */
    public Map<String, String> current() {
        Task<Map<String, String>> now = task;
        return now.isSuccessful() ? now.getResult() : null;
    }
}
