// Stand-in for Jetpack Concurrent's CallbackToFutureAdapter: a completer that settles a future once.
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;

public final class CallbackToFutureAdapter {
    public interface Resolver {
        Object a(Completer completer);
    }

    public static final class Completer {
        public final CompletableFuture<Object> future = new CompletableFuture<>();

        public boolean set(Object value) {
            return future.complete(value);
        }

        public boolean setException(Throwable failure) {
            return future.completeExceptionally(failure);
        }

        public boolean setCancelled() {
            return future.cancel(false);
        }
    }
}
