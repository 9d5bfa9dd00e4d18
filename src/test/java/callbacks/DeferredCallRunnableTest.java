/*
 * Checks that DeferredCallRunnable, when run, passes its PendingTask to the given handler, both
 * with 0 and with 1 as its third argument.
 */
package callbacks;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import tasks.PendingTask;

public class DeferredCallRunnableTest {
    @Test
    public void handsTheTaskToItsHandlerInEveryMode() {
        PendingTask task = new PendingTask();
        List<PendingTask> handled = new ArrayList<>();
        new DeferredCallRunnable(handled::add, task, 0).run();
        new DeferredCallRunnable(handled::add, task, 1).run();
        // List.equals compares in order, so this also needs exactly one handler call per run and
        // no extra calls.
        assertEquals(List.of(task, task), handled);
    }
}
