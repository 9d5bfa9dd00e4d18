// Stand-in for the crash reporter's controller: its worker, recorded crashes and reports to send.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashController {
    public final Background background = new Background();
    public final Reports reports = new Reports();
    public final List<String> crashes = Collections.synchronizedList(new ArrayList<>());
    public final TaskCompletionSource<Void> sendCompletion = new TaskCompletionSource<>();

    /** Turns the recorded crashes into reports waiting to be sent. */
    public static void prepare(CrashController controller) {
        synchronized (controller.crashes) {
            controller.reports.pending.addAll(controller.crashes);
            controller.crashes.clear();
        }
    }

    public static class Background {
        public final Worker worker = new Worker();
    }

    public static class Reports {
        public final List<String> pending = Collections.synchronizedList(new ArrayList<>());
        public final List<String> sent = Collections.synchronizedList(new ArrayList<>());

        /** Sends the pending reports on the executor. */
        public void send(String sessionId, Executor executor) {
            executor.execute(() -> {
                synchronized (pending) {
                    sent.addAll(pending);
                    pending.clear();
                }
            });
        }
    }

    /** One daemon thread, "crash-worker", running the work it is given in order. */
    public static class Worker implements Executor {
        private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
            Thread t = new Thread(runnable, "crash-worker");
            t.setDaemon(true);
            return t;
        });

        @Override
        public void execute(Runnable runnable) {
            thread.execute(runnable);
        }

        /** Runs the work on the worker; the task it returns gives the result. */
        public <T> Task<T> submit(Callable<Task<T>> work) {
            TaskCompletionSource<T> done = new TaskCompletionSource<>();
            execute(() -> {
                try {
                    work.call().addOnCompleteListener(Runnable::run, task -> {
                        if (task.isSuccessful()) {
                            done.setResult(task.getResult());
                        } else {
                            Exception e = task.getException();
                            done.setException(e != null ? e : new CancellationException());
                        }
                    });
                } catch (Exception e) {
                    done.setException(e);
                }
            });
            return done.getTask();
        }
    }
}
