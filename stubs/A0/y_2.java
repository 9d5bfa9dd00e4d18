// Stand-in for measurement flags: a meta-data key and its default.
package A0;

public final class y_2 {
    public static final y_2 N0 = new y_2("measurement.store_trigger_uris", false);
    public static final y_2 I0 = new y_2("measurement.trigger_receiver", false);

    public final String a;
    public final boolean b;

    public y_2(String a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
