// Stand-in for the Kotlin runtime's platform helper that RandomFactory keeps: it holds no state.
package app.random;

public class RandomHelper {
}
