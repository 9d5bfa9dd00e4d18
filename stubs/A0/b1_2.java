// Stand-in for a registrar task bound to its registrar, owner and kind.
package A0;

public final class b1_2 {
    public final T0 a;
    public final t0_2 b;
    public final int c;

    public b1_2(T0 a, t0_2 b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
