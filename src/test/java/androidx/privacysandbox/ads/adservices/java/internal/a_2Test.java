/*
 * Checks how a_2 ties a JobCore to a CallbackToFutureAdapter completer. resolve runs a on a fresh
 * completer, expects the constructor's tag back and a still-pending future. Each test then ends
 * the job one way and checks that the future follows: with the value, with the failure as the
 * cause of ExecutionException, or with cancellation.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import coroutines.JobCore;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.junit.Test;

public class a_2Test {
    private final JobCore job = new JobCore();

    private Future<Object> resolve() {
        CallbackToFutureAdapter.Completer completer = new CallbackToFutureAdapter.Completer();
        assertEquals("tag", new a_2(job, "tag").a(completer));
        assertFalse(completer.future.isDone());
        return completer.future;
    }

    @Test
    public void completesWithTheJobsResult() throws Exception {
        Future<Object> done = resolve();
        job.complete("done");
        assertEquals("done", done.get());
    }

    @Test
    public void failsWithTheJobsFailure() {
        Future<Object> failed = resolve();
        IOException failure = new IOException();
        job.completeExceptionally(failure);
        assertSame(failure, assertThrows(ExecutionException.class, failed::get).getCause());
    }

    @Test
    public void cancelsWithTheJob() {
        Future<Object> cancelled = resolve();
        // A CancellationException as the job's failure must cancel the future rather than fail it
        // as the IOException case does.
        job.completeExceptionally(new CancellationException());
        assertTrue(cancelled.isCancelled());
    }
}
