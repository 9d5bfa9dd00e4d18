// Stand-in for the crash reporter's blocking await: waits a bounded time for a task's result.
package crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskAwaits {
    static final long TIMEOUT_MILLIS = 2000;

    private TaskAwaits() {
    }

    public static <T> T await(Task<T> task) throws InterruptedException, ExecutionException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, done -> latch.countDown());
        if (!latch.await(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
            throw new TimeoutException();
        }
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
