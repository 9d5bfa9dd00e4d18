// Stand-in for Jetpack Concurrent's CallbackToFutureAdapter: a completer that settles a future once.
package androidx.concurrent.futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

public final class CallbackToFutureAdapter {
    public interface Resolver {
        Object a(Completer completer);
    }

    public static final class Completer {
        /**
         * Settles a plain CompletableFuture, not the library's ListenableFuture from getFuture.
         */
        public final CompletableFuture<Object> future = new CompletableFuture<>();

        public boolean set(Object value) {
            return future.complete(value);
        }

        // A failure is never a cancellation, even when it is a CancellationException.
        public boolean setException(Throwable failure) {
            return future.completeExceptionally(failure instanceof CancellationException
                    ? new CompletionException(failure) : failure);
        }

        public boolean setCancelled() {
            return future.cancel(false);
        }
    }
}
