// Stand-in for one level of the measurement log: keeps its messages in order.
package A0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class V_2 {
    public final int level;
    public final List<String> m = Collections.synchronizedList(new ArrayList<>());

    public V_2(int level) {
        this.level = level;
    }

    public void d(String msg) {
        m.add(msg);
    }

    public void a(Object value, String msg) {
        m.add(msg + ": " + value);
    }

    public void b(Object value, String msg, Object value2) {
        m.add(msg + ": " + value + ", " + value2);
    }
}
