// Stand-in for DMA consent settings: values (e), source (a) and stored form (b).
package A0;

import android.os.Bundle;

import java.util.EnumMap;

public final class p_2 {
    public final int a;
    public final String b;
    public final EnumMap<J0_2, M0_2> e;

    /** isDmaRegion and cpsDisplay are carried by the real settings and unused here. */
    public p_2(EnumMap<J0_2, M0_2> e, int a, Boolean isDmaRegion, String cpsDisplay) {
        this.e = e;
        this.a = a;
        this.b = a + ":" + K0_2.enc(e);
    }

    public p_2(Boolean adUserData, int a, Boolean isDmaRegion, String cpsDisplay) {
        this(map(adUserData == null ? null : adUserData ? "granted" : "denied"), a, isDmaRegion, cpsDisplay);
    }

    private static EnumMap<J0_2, M0_2> map(String adUserData) {
        EnumMap<J0_2, M0_2> map = new EnumMap<>(J0_2.class);
        map.put(J0_2.AD_USER_DATA, M0_2.of(adUserData));
        return map;
    }

    /** Parses the stored form; none stored gives source 100. */
    public static p_2 b(String stored) {
        if (stored == null) {
            return new p_2(new EnumMap<>(J0_2.class), 100, null, null);
        }
        int colon = stored.indexOf(':');
        return new p_2(K0_2.dec(stored.substring(colon + 1)), Integer.parseInt(stored.substring(0, colon)), null, null);
    }

    public static p_2 a(int source, Bundle bundle) {
        return new p_2(map(bundle.getString(J0_2.AD_USER_DATA.key)), source, null, null);
    }

    public static Boolean c(Bundle bundle) {
        String value = bundle.getString("allow_personalized_ads");
        return value == null ? null : Boolean.valueOf(value);
    }

    @Override
    public String toString() {
        return b;
    }
}
