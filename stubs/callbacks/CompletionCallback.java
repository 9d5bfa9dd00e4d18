// Stand-in for the transport's schedule callback: logs an event that could not be sent.
package callbacks;

import android.util.Log;

public class CompletionCallback {
    /** kind: the shrinker's class tag. */
    public CompletionCallback(int kind) {
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            Log.e("FirebaseSessions", "Error logging Session Event", error);
        }
    }
}
