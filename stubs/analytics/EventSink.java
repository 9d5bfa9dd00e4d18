// Stand-in for the measurement service's event entry point.
package analytics;

import android.os.Bundle;

public interface EventSink {
    void logErrorEvent(String source, Bundle params, String name);
}
