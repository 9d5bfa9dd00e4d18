/*
 * One object can act as the splash screen's keep condition, holding the splash until
 * StartupTask.done turns true, and as a consent update failure listener that logs the error code
 * and message at debug level; mode is stored but neither method reads it.
 */
package common;

import androidx.core.splashscreen.SplashScreen;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import logging.AppLog;

import startup.StartupTask;

/**
 * Mode 2: keeps the splash screen until the startup task has run. Mode 3: logs a failed consent
 * update.
 */
public final class SharedCallback implements SplashScreen.KeepOnScreenCondition,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int mode;

    public SharedCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return !StartupTask.done;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        AppLog.debug("Consent update failed: " + formError.getErrorCode() + ": " + formError.getMessage());
    }
}
