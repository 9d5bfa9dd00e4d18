// Stand-in for the Google Play services Tasks API: factories and combinators.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    /** Runs the callable on the executor; its value or exception completes the task. */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Completes with the list of the given tasks once each has completed, whatever its outcome. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        List<Task<?>> list = Arrays.asList(tasks);
        TaskCompletionSource<List<Task<?>>> source = new TaskCompletionSource<>();
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            source.setResult(list);
        }
        for (Task<?> task : tasks) {
            task.addOnCompleteListener(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) {
                    source.setResult(list);
                }
            });
        }
        return source.getTask();
    }
}
