// Stand-in for the TCF preference listener: a change makes registrar a re-read TCF data.
package A0;

import android.content.SharedPreferences;

public final class Y0_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public T0 a;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        a.F();
    }
}
