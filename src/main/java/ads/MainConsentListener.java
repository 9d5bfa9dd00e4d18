/*
 * Handles two setup events for MainActivity: after consent information updates it asks the User
 * Messaging Platform to load and show a consent form if one is required, with
 * ConsentDismissListener handling the result; after the AppLovin SDK initializes it only logs,
 * noting when the activity's binding is null.
 */
package ads;

import app.panda.scriptpatcher.MainActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import logging.AppLog;

public final class MainConsentListener implements AppLovinSdk.SdkInitializationListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    public MainConsentListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        MainActivity mainActivity = this.activity;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(mainActivity, new ConsentDismissListener(mainActivity));
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        MainActivity mainActivity = this.activity;
        AppLog.debug("onSdkInitialized");
        if (mainActivity.binding == null) {
            AppLog.debug("onSdkInitialized - binding is null");
        }
    }
}
