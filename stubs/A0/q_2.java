// Stand-in for a measurement component initialized with h().
package A0;

public final class q_2 extends G0_2 {
    public q_2(t0_2 owner) {
        super(owner);
    }

    public void h() {
        l();
    }
}
