// Stand-in for the JavaScript engine load state: config c, messages d, start b, callback f, engine g.
package A0;

import I1.g;

import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.sb;

import java.util.List;

public final class h0 {
    public g c;
    public List<Object> d;
    public long b;
    public Bb f;
    public sb g;
}
