// Stand-in for the crash reporter's settings provider: the settings, once they arrive.
package settings;

import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsProvider {
    public final TaskCompletionSource<Object> settings = new TaskCompletionSource<>();
}
