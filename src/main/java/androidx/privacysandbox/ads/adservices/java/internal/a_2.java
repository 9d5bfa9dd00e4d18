/*
 * Adapts a job to a future callback: the resolver keeps a job and a return value, and when asked
 * it registers a completion handler built from the completer and the job, then hands back the
 * stored value.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import coroutines.Awaitable;
import coroutines.AwaitableJob;
import coroutines.JobCore;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class a_2 implements CallbackToFutureAdapter.Resolver {

  public final Awaitable a;
  public final Object b;

  public a_2(AwaitableJob source, Object value) {
    this.a = source;
    this.b = value;
  }

  // Completes the given completer once the source job finishes
  public final Object a(CallbackToFutureAdapter.Completer completer) {
    // The job is kept as Awaitable but cast to JobCore to register the handler, so any job passed
    // in must also be a JobCore or a ClassCastException follows.
    Awaitable source = a;
    CoroutineAdapterKt$asListenableFuture$1$1 handler =
        new CoroutineAdapterKt$asListenableFuture$1$1(completer, source);
    ((JobCore) source).addCompletionHandler(false, true, handler);
    return b;
  }
}
