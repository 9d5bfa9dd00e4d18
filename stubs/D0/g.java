// Stand-in for a sign-in response: result c and the resolve-account response d.
package D0;

import com.google.android.gms.common.internal.w;

public final class g {
    public j0.b_2 c;
    public w d;
}
