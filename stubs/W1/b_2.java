// Stand-in for the content fetch queue: items f guarded by lock d.
package W1;

import com.google.android.gms.internal.ads.f6;

import java.util.LinkedList;

public final class b_2 {
    public final Object d = new Object();
    public final LinkedList<f6> f = new LinkedList<>();

    public void e(f6 item) {
        synchronized (d) {
            f.add(item);
        }
    }
}
