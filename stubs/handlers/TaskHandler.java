// Stand-in for the handler that DeferredCallRunnable calls: takes a pending task.
package handlers;

import tasks.PendingTask;

public interface TaskHandler {
    void handle(PendingTask task);
}
