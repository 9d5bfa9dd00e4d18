// Stand-in for the measurement consent states, each with its stored character.
package analytics;

public enum ConsentState {
    UNINITIALIZED('-'), DENIED('0'), GRANTED('1');

    public final char code;

    ConsentState(char code) {
        this.code = code;
    }
}
