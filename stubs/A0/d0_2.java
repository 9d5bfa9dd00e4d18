// Stand-in for the measurement preferences: SharedPreferences and typed entries in them.
package A0;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class d0_2 extends G0_2 {
    public SharedPreferences d;
    public final g0_2 p = new g0_2(this, "allow_personalized_ads");
    public final e0_2 i = new e0_2(this, "first_open_time");
    public final g0_2 j = new g0_2(this, "app_instance_id");
    public final g0_2 y = new g0_2(this, "feature_rollouts");
    public final g0_2 z = new g0_2(this, "install_referrer");
    public final Flag r = new Flag("start_completed");
    public final Params B = new Params();

    public d0_2(t0_2 owner) {
        super(owner);
    }

    public void m() {
        p();
    }

    public SharedPreferences p() {
        if (d == null) {
            d = ((t0_2) b).b.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
        return d;
    }

    /** The app's default preferences, where consent frameworks keep their data. */
    public SharedPreferences o() {
        return PreferenceManager.getDefaultSharedPreferences(((t0_2) b).b);
    }

    public K0_2 r() {
        return new K0_2(K0_2.dec(p().getString("consent_settings", "")), p().getInt("consent_source", 100));
    }

    public void n(boolean deferred) {
        p().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** Registered trigger URIs: stored time by key. */
    public SparseArray<Object> q() {
        SparseArray<Object> out = new SparseArray<>();
        JSONObject o = json("trigger_uris");
        for (Iterator<String> it = o.keys(); it.hasNext();) {
            String key = it.next();
            out.put(Integer.parseInt(key), o.opt(key));
        }
        return out;
    }

    public void k(SparseArray<?> uris) {
        JSONObject o = new JSONObject();
        try {
            for (int n = 0; n < uris.size(); n++) {
                o.put(String.valueOf(uris.keyAt(n)), uris.valueAt(n));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        p().edit().putString("trigger_uris", o.toString()).apply();
    }

    private JSONObject json(String key) {
        try {
            return new JSONObject(p().getString(key, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public final class Flag {
        private final String key;

        Flag(String key) {
            this.key = key;
        }

        public void a(boolean value) {
            p().edit().putBoolean(key, value).apply();
        }
    }

    /** Default event parameters, stored as a JSON object of strings. */
    public final class Params {
        public Bundle f() {
            Bundle out = new Bundle();
            JSONObject o = json("default_event_parameters");
            for (Iterator<String> it = o.keys(); it.hasNext();) {
                String key = it.next();
                out.putString(key, o.optString(key));
            }
            return out;
        }
    }
}
