// Stand-in for the Google Play services Tasks API: the producer side of a Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        if (!task.finish(result, null, false)) {
            // Unlike Play services, which throws a DuplicateTaskCompletionException (itself an
            // IllegalStateException), this stub throws a plain IllegalStateException.
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(T result) {
        return task.finish(result, null, false);
    }

    public void setException(Exception e) {
        if (!task.finish(null, e, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetCanceled() {
        return task.finish(null, null, true);
    }

    @SuppressWarnings("unchecked")
    void copy(Task<?> other) {
        task.finish((T) (other.isSuccessful() ? other.getResult() : null), other.getException(), other.isCanceled());
    }
}
