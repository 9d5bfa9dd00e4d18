/*
 * Chooses, once at class initialisation, a RandomProvider implementation based on the platform SDK
 * level, and exposes it with a shared RandomHelper as static singletons.
 */
package app.random;

import platform.VersionInfo;
import fallback.FallbackRandomProvider;

public abstract class RandomFactory {
    public static final RandomHelper sharedHelper;
    public static final RandomProvider provider;

    static {
        RandomHelper sharedHelperCandidate = new RandomHelper();
        sharedHelper = sharedHelperCandidate;
        // sdkInt is a boxed Integer, so the null test must come before intValue() to avoid
        // unboxing a null.
        Integer sdkInt = VersionInfo.sdkInt;
        RandomProvider pooledProvider;
        // A known SDK level below 34 uses the pooled provider; otherwise the fallback one.
        pooledProvider = sdkInt != null && sdkInt.intValue() < 34
                ? new PooledRandomProvider()
                : new FallbackRandomProvider();
        provider = pooledProvider;
    }
}
