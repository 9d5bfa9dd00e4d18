/*
 * Routes a permission result: a grant goes on to AppUtils.continueAfterAd, which hides the loading
 * dialog, and a denial shows an OK dialog with the caller's title and message.
 */
package permissions;

import android.app.Activity;

import util.AppUtils;

/**
 * The outcome of the storage permission request.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static void onGranted(Activity activity) {
        AppUtils.continueAfterAd(activity);
    }

    public static void showDenied(Activity activity, String title, String message) {
        AppUtils.showMessage(activity, title, message);
    }
}
