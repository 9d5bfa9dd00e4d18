// Stand-in for AppCompat's AppCompatDelegate: the default night mode and the live delegates that
// apply it to their activity's resources.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppCompatDelegate {
    /** The default night mode: -100 unspecified, 1 no, 2 yes. */
    public static final int MODE_NIGHT_NO = 1;
    public static int sDefaultNightMode = -100;
    public static final List<WeakReference<AppCompatDelegate>> sActivityDelegates = new ArrayList<>();
    public static final Object sActivityDelegatesLock = new Object();

    public final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
        synchronized (sActivityDelegatesLock) {
            sActivityDelegates.add(new WeakReference<>(this));
        }
    }

    /** Applies the default night mode to the activity's configuration; false when unspecified. */
    public boolean applyDayNight() {
        // Here any mode but 1 or 2, such as follow-system (-1), changes nothing, unlike AppCompat,
        // which resolves it against the system setting.
        if (sDefaultNightMode != 1 && sDefaultNightMode != 2) {
            return false;
        }
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        int night = sDefaultNightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return true;
    }
}
