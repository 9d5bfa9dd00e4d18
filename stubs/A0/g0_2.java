// Stand-in for a string entry of the measurement preferences.
package A0;

public final class g0_2 {
    private final d0_2 prefs;
    private final String key;

    public g0_2(d0_2 prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String g() {
        return prefs.p().getString(key, null);
    }

    public void h(String value) {
        prefs.p().edit().putString(key, value).apply();
    }
}
