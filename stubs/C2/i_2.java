// Stand-in for a futures helper: the value of a done future, waited for without interruption.
package C2;

import app.dispatch.b_2;

import java.util.concurrent.ExecutionException;

public final class i_2 {
    private i_2() {
    }

    public static Object d(b_2 future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
