// Stand-in for the measurement service's event entry point: takes error events.
package analytics;

import android.os.Bundle;

public interface EventSink {
    void logErrorEvent(String source, Bundle params, String name);
}
