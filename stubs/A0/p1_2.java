// Stand-in for a service client task of a kind.
package A0;

public final class p1_2 extends v0_2 {
    public p1_2(int a) {
        super(a);
    }
}
