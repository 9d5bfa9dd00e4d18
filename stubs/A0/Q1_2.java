// Stand-in for the measurement store of apps: metadata by app id, property changes kept as calls.
package A0;

import java.util.HashMap;
import java.util.Map;

import stand.Recorder;

public final class Q1_2 extends Recorder {
    public final Map<String, U1_2> a = new HashMap<>();

    public void W() {
        rec("W");
    }

    public U1_2 H(String appId) {
        return a.get(appId);
    }

    public void i(d property, U1_2 app) {
        rec("i", property, app);
    }

    public void D(d property, U1_2 app) {
        rec("D", property, app);
    }
}
