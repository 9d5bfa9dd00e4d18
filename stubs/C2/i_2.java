// Stand-in for a futures helper: the value of a done future (its failure as ExecutionException).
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
        try {
            // A done future answers at once, without waiting.
            return future.get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
