// Stand-in for the app ids component: GMP id (o()), AdMob id (o), instance id (r), timings.
package A0;

import android.os.Bundle;

public final class L_2 extends G0_2 {
    public long q;
    public String r;
    public long j;
    public String o;
    private String gmpAppId;

    public L_2(t0_2 owner) {
        super(owner);
    }

    /** Reads the ids from the manifest meta-data. */
    public void q() {
        Bundle meta = ((t0_2) b).i.a;
        gmpAppId = meta.getString("google_app_id");
        o = meta.getString("com.google.android.gms.ads.APPLICATION_ID");
    }

    public String n() {
        return ((t0_2) b).b.getPackageName();
    }

    public String o() {
        return gmpAppId;
    }

    public void p() {
        rec("p");
    }
}
