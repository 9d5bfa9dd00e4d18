// Stand-in for a toString helper: a class name and a chain of value holders (f is the last).
package A0;

import com.google.android.gms.internal.ads.vs;

public final class j_2 {
    private final String name;
    private final vs head = new vs(0, false);
    public Object f = head;

    public j_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(name).append('{');
        String sep = "";
        for (vs v = head.d; v != null; v = v.d) {
            s.append(sep).append(v.c);
            sep = ", ";
        }
        return s.append('}').toString();
    }
}
