/*
 * Static helpers writing debug, info and error entries to Logcat under the single tag
 * ScriptPatcher, passing each message through String.valueOf so a null message is logged as the
 * text null instead of failing inside Log.
 */
package logging;

import android.util.Log;

/**
 * The app's log, written to android.util.Log under one tag.
 */
public final class AppLog {
    public static final String TAG = "ScriptPatcher";

    private AppLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
