// Stand-in for a consent value.
package A0;

public enum M0_2 {
    UNINITIALIZED, GRANTED, DENIED;

    static M0_2 of(Object value) {
        return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
    }
}
