// Stand-in for the User Messaging Platform (a consent service, not rebuilt): the app's consent
// state; an update succeeds unless failCode is set, and ads may be requested once one has.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int OBTAINED = 3;
    }

    /** When not 0, updates fail with this error code (set by tests). */
    public static int failCode;
    /** The status after an update; no form is required unless a test sets OBTAINED. */
    public static int status = ConsentStatus.NOT_REQUIRED;

    public final Context context;
    private volatile boolean updated;

    ConsentInformation(Context context) {
        this.context = context;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        int code = failCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code != 0) {
                failure.onConsentInfoUpdateFailure(new FormError(code, "Consent update failed"));
            } else {
                updated = true;
                success.onConsentInfoUpdateSuccess();
            }
        });
    }

    /**
     * True after any successful update whatever status holds, unlike UMP, where it depends on the
     * consent status.
     */
    public boolean canRequestAds() {
        return updated;
    }

    public int getConsentStatus() {
        return updated ? status : ConsentStatus.UNKNOWN;
    }
}
