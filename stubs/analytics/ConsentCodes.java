// Stand-in for the consent serializer: maps a stored character back to its consent state.
package analytics;

public final class ConsentCodes {
    private ConsentCodes() {
    }

    public static ConsentState stateFromChar(char c) {
        for (ConsentState state : ConsentState.values()) {
            if (state.code == c) {
                return state;
            }
        }
        return ConsentState.UNINITIALIZED;
    }
}
