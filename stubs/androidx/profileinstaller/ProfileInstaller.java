// Stand-in for Jetpack ProfileInstaller: no device runtime profiles here, so it only looks for the
// app's baseline profile and reports the outcome, on the given executor, to the diagnostics callback.
package androidx.profileinstaller;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class ProfileInstaller {
    private static final int RESULT_UNSUPPORTED_ART_VERSION = 3;
    private static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;

    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }

    public static final DiagnosticsCallback a =
            (code, data) -> Log.d("ProfileInstaller", "result " + code);

    public static void b(Context context, Executor executor, DiagnosticsCallback diagnostics,
            boolean forceWrite) {
        executor.execute(() -> {
            int code;
            try (InputStream profile = context.getAssets().open("dexopt/baseline.prof")) {
                // Found or not, no profile is written and forceWrite is ignored. The library
                // checks the device runtime and installs the profile.
                code = RESULT_UNSUPPORTED_ART_VERSION;
            } catch (IOException missing) {
                code = RESULT_BASELINE_PROFILE_NOT_FOUND;
            }
            diagnostics.onResultReceived(code, null);
        });
    }
}
