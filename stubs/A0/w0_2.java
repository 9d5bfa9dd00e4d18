// Stand-in for a measurement task holder over the app store b.
package A0;

public final class w0_2 {
    public final Q1_2 b;

    public w0_2(Q1_2 b) {
        this.b = b;
    }
}
