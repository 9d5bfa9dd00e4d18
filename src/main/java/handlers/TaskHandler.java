/*
 * Single-method callback that receives a PendingTask from whoever holds the handler.
 */
package handlers;

import tasks.PendingTask;

/**
 * Takes the task that a DeferredCallRunnable hands over.
 */
public interface TaskHandler {
    void handle(PendingTask task);
}
