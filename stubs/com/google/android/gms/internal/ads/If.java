// Stand-in for an ads future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class If extends CompletableFuture<Object> {
}
