/*
 * Reacts when remote config activation finishes, and mode decides what owner is. Mode 13 treats
 * owner as a FirstFragment, reloads promoted apps and then decides on the Max banner. Every other
 * mode treats owner as a RemoteConfigListener and reloads promoted apps through its fragment.
 */
package callbacks;

import ads.RemoteConfigListener;

import app.panda.scriptpatcher.FirstFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs when remote config values have been activated. Mode 13: the first load, which also decides
 * on the Max banner. Mode 14: a realtime update, which reloads the promoted apps.
 */
public final class CompleteListener implements OnCompleteListener {
    public final Object owner;
    public final int mode;

    public CompleteListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onComplete(Task task) {
        // The task is never read, so both branches run whether activation succeeded or failed.
        if (mode == 13) {
            FirstFragment fragment = (FirstFragment) owner;
            fragment.loadPromoteApps();
            fragment.maybeCreateMaxBanner();
        } else {
            ((RemoteConfigListener) owner).fragment.loadPromoteApps();
        }
    }
}
