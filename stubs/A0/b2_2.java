// Stand-in for measurement utilities: permission, component, version and app-id checks.
package A0;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.c0_2;

public final class b2_2 extends G0_2 {
    public b2_2(t0_2 owner) {
        super(owner);
    }

    public void Z() {
        rec("Z");
    }

    /** True when the debug app named on the device is this package. */
    public boolean j0(String packageName, String debugApp) {
        return !TextUtils.isEmpty(debugApp) && debugApp.equals(packageName);
    }

    public boolean k0(String permission) {
        return ((t0_2) b).b.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** 1 when the platform offers trigger registration (API 33 and up), else 0. */
    public long r0() {
        return Build.VERSION.SDK_INT >= 33 ? 1L : 0L;
    }

    /** The Play services version in thousands, 0 when not installed. */
    public int m0() {
        try {
            return ((t0_2) b).b.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode / 1000;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean N(Context context) {
        return enabled(context, "com.google.android.gms.measurement.AppMeasurementReceiver", false);
    }

    public static boolean Y(Context context) {
        return enabled(context, "com.google.android.gms.measurement.AppMeasurementService", true);
    }

    private static boolean enabled(Context context, String cls, boolean service) {
        ComponentName name = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();
        try {
            return (service ? pm.getServiceInfo(name, 0) : pm.getReceiverInfo(name, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when a stored GMP id (else a stored AdMob id) differs from the current one. */
    public static boolean T(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId) && !TextUtils.isEmpty(storedGmpAppId)) {
            return !gmpAppId.equals(storedGmpAppId);
        }
        return !TextUtils.isEmpty(admobAppId) && !TextUtils.isEmpty(storedAdmobAppId)
                && !admobAppId.equals(storedAdmobAppId);
    }

    /** Answers the dynamite service's receiver with the flag under "r". */
    public void G(c0_2 receiver, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        receiver.a(bundle);
    }
}
