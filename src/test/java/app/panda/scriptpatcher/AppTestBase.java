/*
 * Gives the app tests one shared way to start the app and inspect it. resetApp clears static state
 * before every test, launch builds and resumes MainActivity, and the helpers drain the main
 * looper, fetch the first fragment and search captured logs. Subclasses call launch() themselves
 * and may call it again to start a second activity over the same reset state.
 */
package app.panda.scriptpatcher;

import static org.robolectric.Shadows.shadowOf;

import ads.AppOpenAdManager;
import ads.InterstitialAdManager;

import android.content.Context;
import android.os.Looper;

import core.AppInstance;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import util.AppUtils;

/** Launches MainActivity as the launcher does, with the app's process-wide state reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetApp() {
        // These statics outlive a single activity. Without clearing them, a test would reuse the
        // previous test's manager, app instance, banner flag or dialog.
        InterstitialAdManager.instance = null;
        AppOpenAdManager.isShowingAd = false;
        AppInstance.instance = null;
        FirstFragment.bannerLoaded = false;
        AppUtils.loadingDialog = null;
    }

    protected void launch() {
        Context context = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start, resume and visible before returning.
        controller = Robolectric.buildActivity(MainActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
        activity = controller.get();
    }

    protected FirstFragment fragment() {
        // Assumes the first attached fragment is the home FirstFragment.
        return (FirstFragment) activity.fragments.get(0);
    }

    protected static void idle() {
        // Runs every task due now on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean logged(String text) {
        // Substring match over every message captured so far, under any tag.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }
}
