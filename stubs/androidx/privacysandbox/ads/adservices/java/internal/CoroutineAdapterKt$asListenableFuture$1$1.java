// Stand-in for the coroutine-to-future adapter's handler: completes the completer as the job ended.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import coroutines.Awaitable;

import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

public final class CoroutineAdapterKt$asListenableFuture$1$1 implements Consumer<Throwable> {
    private final CallbackToFutureAdapter.Completer completer;
    private final Awaitable source;

    public CoroutineAdapterKt$asListenableFuture$1$1(CallbackToFutureAdapter.Completer completer,
            Awaitable source) {
        this.completer = completer;
        this.source = source;
    }

    @Override
    public void accept(Throwable cause) {
        if (cause == null) {
            completer.set(source.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
    }
}
