// Stand-in for the Kotlin runtime's platform version check: the device's SDK level, null when unknown.
package platform;

import android.os.Build;

public final class VersionInfo {
    public static Integer sdkInt = readSdkInt();

    private static Integer readSdkInt() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Throwable notAndroid) {
            return null;
        }
    }
}
