// Stand-in for the Kotlin runtime's platform random: a source of the java.util.Random to draw from.
package app.random;

import java.util.Random;

public abstract class RandomProvider {
    public abstract Random getRandom();
}
