/*
 * Reacts to real-time Remote Config updates for FirstFragment. On an update it waits for two tasks
 * taken from the client's fetched and activated members, runs an ActivateContinuation on the
 * client's executor, and ends in a CompleteListener. On an error it logs the exception with a
 * readable name for its code.
 */
package ads;

import app.panda.scriptpatcher.FirstFragment;

import callbacks.CompleteListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import logging.AppLog;

public final class RemoteConfigListener implements config.ConfigUpdateListener {
    public final FirstFragment fragment;
    public final config.RemoteConfigClient remoteConfig;

    public RemoteConfigListener(FirstFragment firstFragment, config.RemoteConfigClient remoteConfig) {
        this.fragment = firstFragment;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onError(config.RemoteConfigException error) {
        String str;
        int code = error.code;
        if (code == 1) {
            str = "UNKNOWN";
        } else if (code == 2) {
            str = "CONFIG_UPDATE_STREAM_ERROR";
        } else if (code == 3) {
            str = "CONFIG_UPDATE_MESSAGE_INVALID";
        } else if (code == 4) {
            str = "CONFIG_UPDATE_NOT_FETCHED";
        } else {
            // Codes 1 to 5 map to names; any other code, 0 included, is logged with the text null.
            str = code != 5 ? "null" : "CONFIG_UPDATE_UNAVAILABLE";
        }
        AppLog.error("Firebase Remote Config update error with code: ".concat(str), error);
    }

    @Override
    public final void onUpdate(config.ConfigUpdate update) {
        AppLog.debug("Firebase Remote Config Updated keys: " + update.updatedKeys);
        config.RemoteConfigClient remoteConfig = this.remoteConfig;
        Task task = remoteConfig.fetched.b();
        Task otherTask = remoteConfig.activated.b();
        // Continue once both config tasks have completed.
        Task combinedTask = Tasks.whenAllComplete(task, otherTask);
        config.ActivateContinuation continuation = new config.ActivateContinuation(remoteConfig, task, otherTask, 2);
        combinedTask.continueWithTask(remoteConfig.executor, continuation).addOnCompleteListener(new CompleteListener(this, 14));
    }
}
