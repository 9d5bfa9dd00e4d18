// Stand-in for the install referrer client: its owner b and two stored states.
package A0;

public final class i0_2 {
    public final t0_2 b;
    public boolean available;
    public boolean connected;

    public i0_2(t0_2 b) {
        this.b = b;
    }

    public boolean c() {
        return available;
    }

    public boolean d() {
        return connected;
    }
}
