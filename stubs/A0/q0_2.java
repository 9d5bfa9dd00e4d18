// Stand-in for the measurement worker.
package A0;

public final class q0_2 extends G0_2 {
    public q0_2(t0_2 owner) {
        super(owner);
    }
}
