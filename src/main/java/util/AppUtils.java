/*
 * Static UI helpers for an Activity: an OK message dialog, opening a URL in whatever app handles
 * it, and ending the main button's flow by hiding the shared loading dialog.
 */
package util;

import ads.DismissClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import logging.AppLog;

/**
 * Dialogs, links and the end of the main button's flow.
 */
public final class AppUtils {
    /** The loading dialog shown while the main button's ad flow runs. */
    public static Dialog loadingDialog;

    private AppUtils() {
    }

    public static void showMessage(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DismissClickListener())
                .show();
    }

    public static void openLink(String url, Activity activity) {
        try {
            // When no installed app can handle the URL, the exception is logged with the URL and
            // the method returns normally.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException exception) {
            AppLog.error("No app to open " + url, exception);
        }
    }

    /** The flow after the ad: the loading dialog goes away. */
    public static void continueAfterAd(Activity activity) {
        // Nothing happens when no dialog was assigned; hide keeps the dialog object, so the same
        // one can be shown again.
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }
}
