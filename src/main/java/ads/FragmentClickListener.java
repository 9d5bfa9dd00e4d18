/*
 * Handles clicks on FirstFragment's buttons, with the mode given at construction choosing the
 * action. Mode 0 checks the network, then shows a blocking loading dialog while
 * InterstitialAdManager either shows a ready ad or loads one to show. Modes 1 to 4 open links from
 * string resources, 5 and 6 copy text to the clipboard, 7 and 8 open Play Store pages, and 9 and
 * any other value forward the click to one of the binding's icons.
 */
package ads;

import P0.b_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.panda.scriptpatcher.FirstFragment;
import app.panda.scriptpatcher.R;

import com.safedk.android.utils.Logger;

import logging.AppLog;

import util.AppUtils;

public final class FragmentClickListener implements View.OnClickListener {
    public final FirstFragment fragment;
    /**
     * Any value outside 0 to 9, negative ones included, takes the default branch and acts like a
     * click on icon1.
     */
    public final int mode;

    public FragmentClickListener(FirstFragment firstFragment, int mode) {
        this.mode = mode;
        this.fragment = firstFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FirstFragment firstFragment = this.fragment;
                FragmentActivity hostActivity = firstFragment.requireActivity();
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) hostActivity.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
                // With no active network getActiveNetworkInfo returns null, which counts as
                // offline and shows the no-network message instead of an ad.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {
                    InterstitialAdManager interstitialAdManager = firstFragment.interstitialManager;
                    Activity activity = interstitialAdManager.activity;
                    Dialog dialog = AppUtils.loadingDialog;
                    // A loading dialog left from an earlier click is hidden before a new one
                    // replaces it in the shared AppUtils.loadingDialog field.
                    if (dialog != null) {
                        dialog.hide();
                    }
                    b_2 dialogBuilder = new b_2(activity);
                    AlertController.AlertParams params = dialogBuilder.P;
                    // Not cancelable, so the user cannot back out; onAdLoaded in
                    // InterstitialAdManager hides it when a pending load finishes with the app in
                    // the background.
                    params.mCancelable = false;
                    params.mViewLayoutResId = R.layout.dialog_loading;
                    AppUtils.loadingDialog = dialogBuilder.create();
                    AppUtils.loadingDialog.show();
                    if (interstitialAdManager.interstitialAd.isReady()) {
                        AppLog.debug("Interstitial showing ad");
                        // Set before showAd so the app-open manager does not show its own ad on
                        // top of the interstitial.
                        AppOpenAdManager.isShowingAd = true;
                        interstitialAdManager.interstitialAd.showAd(interstitialAdManager.activity);
                    } else {
                        // While a retry is scheduled after a failed load, the click skips the ad
                        // and goes on through showAdOrRequestPermission, which also clears
                        // isShowingAd.
                        if (interstitialAdManager.retryScheduled) {
                            interstitialAdManager.showAdOrRequestPermission();
                            return;
                        }
                        AppOpenAdManager.isShowingAd = true;
                        // showPending makes onAdLoaded show the ad when the load finishes, or
                        // makes onAdLoadFailed go on without it and turn on retries.
                        interstitialAdManager.showPending = true;
                        interstitialAdManager.loadAd();
                        return;
                    }
                } else {
                    AppUtils.showMessage(hostActivity, hostActivity.getString(R.string.no_network_title), hostActivity.getString(R.string.no_network_message));
                    return;
                }
                break;
            }
            case 1: {
                AppUtils.openLink(fragment.getString(R.string.link_guide), fragment.requireActivity());
                return;
            }
            case 2: {
                AppUtils.openLink(fragment.getString(R.string.link_video), fragment.requireActivity());
                return;
            }
            case 3: {
                AppUtils.openLink(fragment.getString(R.string.link_privacy), fragment.requireActivity());
                return;
            }
            case 4: {
                AppUtils.openLink(fragment.getString(R.string.link_terms), fragment.requireActivity());
                return;
            }
            case 5: {
                Activity activity = fragment.requireActivity();
                String label = fragment.getString(R.string.copy_command_label);
                String text = fragment.getString(R.string.copy_command_text);
                ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(label, text));
                Toast.makeText(activity, "Copied to clipboard.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 6: {
                Activity activity = fragment.requireActivity();
                String label = fragment.getString(R.string.copy_setup_label);
                String text = fragment.getString(R.string.copy_setup_text);
                ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(label, text));
                Toast.makeText(activity, "Copied to clipboard.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                FirstFragment firstFragment = this.fragment;
                try {
                    // If no app can handle the store URL the ActivityNotFoundException is logged
                    // and the click does nothing more.
                    startActivityWithLogging(firstFragment, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=app.ladb.connect")));
                    return;
                } catch (ActivityNotFoundException exception) {
                    AppLog.error("LADB Download", exception);
                    return;
                }
            }
            case 8: {
                FirstFragment firstFragment = this.fragment;
                try {
                    // Same as mode 7 with another package page; both share one log tag.
                    startActivityWithLogging(firstFragment, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=app.adbotg.shell")));
                    return;
                } catch (ActivityNotFoundException exception) {
                    AppLog.error("LADB Download", exception);
                    return;
                }
            }
            case 9:
                // Reuses icon2's own click listener rather than repeating its action.
                this.fragment.binding.icon2.callOnClick();
                return;
            default:
                this.fragment.binding.icon1.callOnClick();
                return;
        }
    }

    /**
     * Logs a fixed SafeDK trace line, then starts the activity unless the intent is null; an
     * ActivityNotFoundException from startActivity passes up to the caller's catch.
     */
    public static void startActivityWithLogging(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
