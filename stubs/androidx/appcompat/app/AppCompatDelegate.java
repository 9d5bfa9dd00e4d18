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
    public static int c = -100;
    public static final List<WeakReference<AppCompatDelegate>> i = new ArrayList<>();
    public static final Object j = new Object();

    public final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
        synchronized (j) {
            i.add(new WeakReference<>(this));
        }
    }

    /** Applies the default night mode to the activity's configuration; false when unspecified. */
    public boolean d() {
        if (c != 1 && c != 2) {
            return false;
        }
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        int night = c == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return true;
    }
}
