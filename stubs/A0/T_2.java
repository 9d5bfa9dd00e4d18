// Stand-in for the measurement log: one message list per level.
package A0;

import android.util.Log;

public final class T_2 {
    public final V_2 h = new V_2(Log.ERROR);
    public final V_2 k = new V_2(Log.WARN);
    public final V_2 n = new V_2(Log.INFO);
    public final V_2 o = new V_2(Log.DEBUG);
    public final V_2 p = new V_2(Log.VERBOSE);
}
