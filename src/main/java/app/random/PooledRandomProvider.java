/*
 * Supplies Random instances taken from a pool object held for the provider's lifetime, with each
 * fetched value checked for null before use.
 */
package app.random;

import com.google.android.gms.internal.ads.c4;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class PooledRandomProvider extends RandomProvider {
    public final c4 pool = new c4(11);

    @Override
    public final Random getRandom() {
        // The pooled value is typed as Object, so it is cast to Random after the null check.
        Object value = this.pool.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return (Random) value;
    }
}
