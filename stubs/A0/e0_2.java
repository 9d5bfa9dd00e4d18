// Stand-in for a long entry of the measurement preferences (0 when unset).
package A0;

public final class e0_2 {
    private final d0_2 prefs;
    private final String key;

    public e0_2(d0_2 prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long a() {
        return prefs.p().getLong(key, 0L);
    }

    public void b(long value) {
        prefs.p().edit().putLong(key, value).apply();
    }
}
