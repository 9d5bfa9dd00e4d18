/*
 * Running it sets the static done flag that SharedCallback polls to release the splash screen; the
 * flag is volatile so other threads see the write, and nothing here resets it.
 */
package startup;

/**
 * Mode 2: runs once the home screen has been set up for a while, and ends the splash hold.
 */
public final class StartupTask implements Runnable {
    public static volatile boolean done;
    public final int mode;

    public StartupTask(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        done = true;
    }
}
