/*
 * Callback contract that receives a single Result when an operation completes.
 */
package app.callback;

import result.Result;

public interface ResultCallback {
    void onResult(Result result);
}
