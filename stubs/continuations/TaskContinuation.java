// Stand-in for a coroutine waiting on a Task: resumed or cancelled once, keeping how.
package continuations;

public class TaskContinuation<T> {
    public Object result;
    public boolean resumed;
    public boolean canceled;
    public Throwable cause;

    public synchronized void resume(Object value) {
        checkOpen();
        resumed = true;
        result = value;
    }

    public synchronized void cancel(Throwable cause) {
        checkOpen();
        canceled = true;
        this.cause = cause;
    }

    private void checkOpen() {
        if (resumed || canceled) {
            throw new IllegalStateException("Already resumed");
        }
    }
}
