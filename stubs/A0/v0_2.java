// Stand-in for a measurement task of a kind: running it records the kind on its target c.
package A0;

import stand.Recorder;

public class v0_2 implements Runnable {
    public final int a;
    public Object c;

    public v0_2(int a) {
        this.a = a;
    }

    @Override
    public void run() {
        ((Recorder) c).rec("run", a, this);
    }
}
