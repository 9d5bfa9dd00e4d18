package tasks;

/**
 * A task handed to a TaskHandler by a DeferredCallRunnable.
 */
public class PendingTask {
}
