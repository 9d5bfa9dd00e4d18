// Stand-in for kotlinx.coroutines' JobSupport: completes once with a value, a failure or a
// cancellation (a CancellationException) and then runs its completion handlers with the cause.
package coroutines;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class JobCore implements AwaitableJob {
    private final List<Consumer<Throwable>> handlers = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable cause;

    public void complete(Object result) {
        finish(result, null);
    }

    public void completeExceptionally(Throwable failure) {
        finish(null, failure);
    }

    private void finish(Object result, Throwable failure) {
        List<Consumer<Throwable>> toRun;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = result;
            cause = failure;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Consumer<Throwable> handler : toRun) {
            handler.accept(failure);
        }
    }

    // onCancelling: this job has no cancelling phase, so handlers always run on completion.
    public void addCompletionHandler(boolean onCancelling, boolean invokeImmediately,
            Consumer<Throwable> handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return;
            }
        }
        if (invokeImmediately) {
            handler.accept(cause);
        }
    }

    @Override
    public synchronized Object getCompleted() {
        if (!done) {
            throw new IllegalStateException("This job has not completed yet");
        }
        // A failure is wrapped in an IllegalStateException, unlike kotlinx.coroutines, whose
        // getCompleted throws the failure itself.
        if (cause != null) {
            throw new IllegalStateException("This job failed", cause);
        }
        return value;
    }
}
