// Stand-in for the places a consent setting comes from, each with its serialized code.
package analytics;

public enum ConsentSource {
    UNSET('-'), API('a'), MANIFEST('m'), TCF('t'), INITIALIZATION('i');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
