// Stand-in for Jetpack Core's ContextCompat: the framework calls it wraps.
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Registers an app-internal (not exported) receiver. */
    public static Intent h(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Passes the API 33 flag on every release, unlike ContextCompat, which handles older
        // releases itself.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
