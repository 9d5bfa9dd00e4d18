// Stand-in for Jetpack's SplashScreen: holds the activity's first frames while a condition holds.
package androidx.core.splashscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class SplashScreen {
    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    public final Activity activity;

    public SplashScreen(Activity activity) {
        this.activity = activity;
    }

    /** Installs the splash screen of the activity. */
    public static SplashScreen installSplashScreen(Activity activity) {
        // Only wraps the activity, unlike SplashScreen, which also applies the post-splash theme.
        return new SplashScreen(activity);
    }

    /** Drawing waits while the condition holds; the hold ends for good once it does not. */
    public final void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
