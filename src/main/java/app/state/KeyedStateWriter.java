package app.state;

import android.os.Bundle;

/**
 * Contract for writing state into a Bundle under a caller-supplied key prefix.
 */
public interface KeyedStateWriter {
    void writeKeyed(Bundle output, String keyPrefix);
}
