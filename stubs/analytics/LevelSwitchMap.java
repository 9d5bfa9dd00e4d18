// Stand-in for the compiler's switch map over log levels: level ordinal to logMessage's case.
package analytics;

public final class LevelSwitchMap {
    private LevelSwitchMap() {
    }

    /** Levels 1..5 are verbose, debug, info, warn, error; cases: 1 debug, 2 error, 3 warning, 4 verbose. */
    public static final int[] cases = {4, 1, 0, 3, 2};
}
