// Stand-in for the install referrer connection: package b and its client c.
package A0;

public final class j0_2 {
    public String b;
    public i0_2 c;
}
