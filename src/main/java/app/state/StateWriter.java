package app.state;

import android.os.Bundle;

/**
 * Contract for writing an object's state into a given Bundle.
 */
public interface StateWriter {
    void writeState(Bundle output);
}
