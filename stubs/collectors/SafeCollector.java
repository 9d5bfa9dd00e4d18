// Stand-in for the flow's safe collector: the downstream collector in the collecting context, until released.
package collectors;

import flow.Collector;
import kotlin.coroutines.CoroutineContext;

public class SafeCollector implements Collector {
    public final Collector downstream;
    public final CoroutineContext context;
    public boolean released;

    public SafeCollector(Collector downstream, CoroutineContext context) {
        this.downstream = downstream;
        this.context = context;
    }

    public void release() {
        released = true;
    }
}
