// Stand-in for consent settings: a value per consent type (a) and its source (b).
package A0;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public final class K0_2 {
    public final EnumMap<J0_2, M0_2> a;
    public final int b;

    public K0_2(EnumMap<J0_2, M0_2> a, int b) {
        this.a = a;
        this.b = b;
    }

    public K0_2(int b) {
        this(new EnumMap<>(J0_2.class), b);
    }

    /** A proposed source wins over a stored one of the same or a higher number. */
    public static boolean h(int proposed, int stored) {
        return proposed <= stored;
    }

    public static K0_2 b(int source, Bundle bundle) {
        EnumMap<J0_2, M0_2> map = new EnumMap<>(J0_2.class);
        map.put(J0_2.AD_STORAGE, M0_2.of(bundle.getString(J0_2.AD_STORAGE.key)));
        map.put(J0_2.ANALYTICS_STORAGE, M0_2.of(bundle.getString(J0_2.ANALYTICS_STORAGE.key)));
        return new K0_2(map, source);
    }

    /** Granted unless denied. */
    public boolean i(J0_2 type) {
        return a.get(type) != M0_2.DENIED;
    }

    static String enc(Map<J0_2, M0_2> map) {
        StringBuilder s = new StringBuilder();
        for (J0_2 t : J0_2.values()) {
            M0_2 v = map.get(t);
            s.append(v == null ? 0 : v.ordinal());
        }
        return s.toString();
    }

    static EnumMap<J0_2, M0_2> dec(String s) {
        EnumMap<J0_2, M0_2> map = new EnumMap<>(J0_2.class);
        for (int n = 0; n < s.length() && n < J0_2.values().length; n++) {
            map.put(J0_2.values()[n], M0_2.values()[s.charAt(n) - '0']);
        }
        return map;
    }
}
