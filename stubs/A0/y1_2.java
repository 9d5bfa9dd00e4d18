// Stand-in for the service connection of client d; b is true while connecting.
package A0;

public final class y1_2 {
    public boolean b;
    public final q1_2 d;

    public y1_2(q1_2 d) {
        this.d = d;
    }
}
