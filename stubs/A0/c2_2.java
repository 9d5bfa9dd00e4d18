// Stand-in for the app's trigger receiver: a broadcast makes the registrar process triggers.
package A0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class c2_2 extends BroadcastReceiver {
    private final t0_2 owner;

    public c2_2(t0_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.r.G();
    }
}
