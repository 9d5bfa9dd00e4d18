package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class c_2 implements Runnable {
    public final int b;
    public final Context c;

    public c_2(Context context, int operation) {
        this.b = operation;
        this.c = context;
    } // end of constructor

    @Override
    public final void run() {
        // Operation 0 hands the work off as operation 1 to a new single-thread pool. Any other
        // value runs the profile write on the current thread.
        switch (b) {
        case 0:
            // Run the write step again on a single background thread
            new ThreadPoolExecutor(
                    0, 1, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue()
            ).execute(new c_2(c, 1));

            break;
        default:
            androidx.arch.core.executor.a_2 executor = new androidx.arch.core.executor.a_2(1);
            ProfileInstaller.DiagnosticsCallback reporter = ProfileInstaller.a;
            ProfileInstaller.b(c, executor, reporter, false);

            break;
        }
    } // end of run()
} // end of 'class: c_2'
