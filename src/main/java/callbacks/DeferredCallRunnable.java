/*
 * Runnable that passes its stored PendingTask to a TaskHandler when run, so the call can be posted
 * for later; both mode values lead to the same handle call.
 */
package callbacks;

import handlers.TaskHandler;

import tasks.PendingTask;

public final class DeferredCallRunnable implements Runnable {
    public final int mode;
    public final TaskHandler target;
    public final PendingTask task;

    public DeferredCallRunnable(TaskHandler target, PendingTask task, int mode) {
        this.mode = mode;
        this.target = target;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.handle(this.task);
                return;
            default:
                this.target.handle(this.task);
                return;
        }
    }
}
