// Stand-in for the coroutine exception handler: each failure is kept with its context.
package F2;

import stand.Recorder;

public final class y_2 {
    private y_2() {
    }

    public static void h(Throwable failure, Object context) {
        Recorder.log("h", failure, context);
    }
}
