package ads;

import android.util.Log;

import app.panda.scriptpatcher.MainActivity;
import app.panda.scriptpatcher.MyApplication;
import app.panda.scriptpatcher.R;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        MainActivity mainActivity = this.activity;
        if (formError != null) {
            Log.i(MyApplication.instance.getString(R.string.log_tag), formError.getErrorCode() + ": " + formError.getMessage());
        }
        // Consent is checked even after a form error, so consent the user gave earlier still
        // allows ads. The mediation SDK is told of consent only when the user gave it.
        if (mainActivity.consentInfo.canRequestAds()) {
            AppLovinPrivacySettings.setHasUserConsent(
                    mainActivity.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED, mainActivity);
            // getAndSet makes MobileAds.initialize run at most once for this activity, even if the
            // form is dismissed again.
            if (mainActivity.adsInitialized.getAndSet(true)) {
                return;
            }
            MobileAds.initialize(mainActivity);
        }
    }
}
