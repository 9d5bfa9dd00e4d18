/*
 * Opens a promoted app's Play Store page from the playStoreUrl field of a JSON config, then
 * records the click through FirstFragment.logPromoteAppClick. Both branches of onClick run the
 * same code, so mode does not change the behaviour.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.panda.scriptpatcher.FirstFragment;

import com.safedk.android.utils.Logger;

import logging.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStoreClickListener implements View.OnClickListener {
    public final JSONObject config;
    public final FirstFragment fragment;
    public final int mode;

    public PlayStoreClickListener(FirstFragment firstFragment, JSONObject config, int mode) {
        this.mode = mode;
        this.fragment = firstFragment;
        this.config = config;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                JSONObject appConfig = this.config;
                FirstFragment firstFragment = this.fragment;
                try {
                    // A missing playStoreUrl throws JSONException and a URL no app can open throws
                    // ActivityNotFoundException; either way the error is logged and the click is
                    // not recorded, because logPromoteAppClick runs after the start.
                    startActivityWithLogging(firstFragment, new Intent("android.intent.action.VIEW", Uri.parse(appConfig.getString("playStoreUrl"))));
                    firstFragment.logPromoteAppClick(appConfig);
                    return;
                } catch (ActivityNotFoundException | JSONException exception) {
                    AppLog.error(exception.getMessage(), exception);
                    return;
                }
            }
            default: {
                JSONObject appConfig = this.config;
                FirstFragment firstFragment = this.fragment;
                try {
                    startActivityWithLogging(firstFragment, new Intent("android.intent.action.VIEW", Uri.parse(appConfig.getString("playStoreUrl"))));
                    firstFragment.logPromoteAppClick(appConfig);
                    return;
                } catch (ActivityNotFoundException | JSONException exception) {
                    AppLog.error(exception.getMessage(), exception);
                    return;
                }
            }
        }
    }

    /**
     * Logs a fixed SafeDK trace line and starts the activity unless the intent is null; exceptions
     * from startActivity reach the caller's catch.
     */
    public static void startActivityWithLogging(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
