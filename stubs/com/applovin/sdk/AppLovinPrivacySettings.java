// Stand-in for the AppLovin SDK (an ad service): the user's consent as last set.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    /** The consent last set, null while never set. */
    public static Boolean hasUserConsent;

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }
}
