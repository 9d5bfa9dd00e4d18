// Stand-in for the Kotlin runtime's newer-platform random: the current thread's ThreadLocalRandom.
package fallback;

import app.random.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class FallbackRandomProvider extends RandomProvider {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
