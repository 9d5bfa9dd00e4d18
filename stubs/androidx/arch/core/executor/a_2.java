// Stand-in for an Arch executor: a_2(1) runs each command at once on the calling thread.
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public a_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
