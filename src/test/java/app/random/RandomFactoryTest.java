/*
 * Checks how RandomFactory chooses its provider from the SDK level, and how PooledRandomProvider
 * serves from its pool. The choice is made once, when RandomFactory loads. providerAt therefore
 * sets VersionInfo.sdkInt and loads the class through a new child-first class loader so it chooses
 * again.
 */
package app.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platform.VersionInfo;

@RunWith(RobolectricTestRunner.class)
public class RandomFactoryTest {
    // Loads RandomFactory and the providers afresh, after setting the SDK level it reads.
    private static String providerAt(Integer sdk) throws Exception {
        Integer before = VersionInfo.sdkInt;
        VersionInfo.sdkInt = sdk;
        // Two levels up from app/random/RandomFactory.class is the root of the compiled classes.
        URL classes = new URL(RandomFactory.class.getResource("RandomFactory.class"), "../..");
        try (URLClassLoader fresh = new URLClassLoader(new URL[] {classes},
                RandomFactoryTest.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Classes under app.random and fallback are defined by this loader, so
                // RandomFactory's static initializer runs anew. Everything else, VersionInfo
                // included, comes from the parent and sees the value set above.
                boolean own = name.startsWith("app.random.") || name.startsWith("fallback.");
                return own ? findClass(name) : super.loadClass(name, resolve);
            }
        }) {
            Object provider = fresh.loadClass("app.random.RandomFactory").getField("provider").get(null);
            return provider.getClass().getSimpleName();
        } finally {
            // Restores the static SDK level even when loading fails.
            VersionInfo.sdkInt = before;
        }
    }

    @Test
    public void choosesPooledProviderBelowSdk34AndFallbackFrom34() throws Exception {
        // Level 33 gives the pooled provider; level 34 gives the fallback.
        assertEquals("PooledRandomProvider", providerAt(33));
        assertEquals("FallbackRandomProvider", providerAt(34));
    }

    @Test
    public void pooledProviderGivesThePoolsRandomAndFailsOnNull() {
        PooledRandomProvider provider = new PooledRandomProvider();
        assertSame(provider.pool.get(), provider.getRandom());
        // A pool emptied to null makes getRandom throw rather than return null.
        provider.pool.set(null);
        assertThrows(NullPointerException.class, provider::getRandom);
    }
}
