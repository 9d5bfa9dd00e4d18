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
    // Loads RandomFactory afresh (with its providers) after setting the SDK level it reads.
    private static String providerAt(Integer sdk) throws Exception {
        Integer before = VersionInfo.sdkInt;
        VersionInfo.sdkInt = sdk;
        URL classes = new URL(RandomFactory.class.getResource("RandomFactory.class"), "../..");
        try (URLClassLoader fresh = new URLClassLoader(new URL[] {classes},
                RandomFactoryTest.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith("app.random.") && !name.startsWith("fallback.")) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    return loaded != null ? loaded : findClass(name);
                }
            }
        }) {
            Class<?> factory = Class.forName("app.random.RandomFactory", true, fresh);
            return factory.getField("provider").get(null).getClass().getSimpleName();
        } finally {
            VersionInfo.sdkInt = before;
        }
    }

    @Test
    public void choosesPooledProviderBelowSdk34AndFallbackFrom34() throws Exception {
        assertEquals("PooledRandomProvider", providerAt(33));
        assertEquals("FallbackRandomProvider", providerAt(34));
    }

    @Test
    public void pooledProviderGivesThePoolsRandomAndFailsOnNull() {
        PooledRandomProvider provider = new PooledRandomProvider();
        assertSame(provider.pool.get(), provider.getRandom());
        provider.pool.set(null);
        assertThrows(NullPointerException.class, provider::getRandom);
    }
}
