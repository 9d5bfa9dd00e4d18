// Stand-in for the crash reporter's fatal-event job: records the crash, then waits on the settings.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

import settings.SettingsProvider;

public class UncaughtExceptionTask implements Callable<Task<Object>> {
    private final CrashController controller;
    private final long time;
    private final Throwable error;
    private final Thread thread;
    private final SettingsProvider settings;

    public UncaughtExceptionTask(CrashController controller, long time, Throwable error, Thread thread,
            SettingsProvider settings) {
        this.controller = controller;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    /** Records "time thread: error (recording thread)"; with no provider there are no settings to wait on. */
    @Override
    public Task<Object> call() {
        controller.crashes.add(time + " " + thread.getName() + ": " + error + " (" + Thread.currentThread().getName() + ")");
        return settings == null ? Tasks.forResult(null) : settings.settings.getTask();
    }
}
