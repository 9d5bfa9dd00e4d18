// Stand-in for the local measurement store: p() resets it (kept as a call).
package A0;

public final class K extends G0_2 {
    public K(t0_2 owner) {
        super(owner);
    }

    public void p() {
        rec("p");
    }
}
