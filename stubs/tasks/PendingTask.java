// Stand-in for the task that DeferredCallRunnable hands over: carries nothing its callers read.
package tasks;

public class PendingTask {
}
