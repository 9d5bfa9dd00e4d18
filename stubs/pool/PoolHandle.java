// Stand-in for a handle on a pool: takes its slots from the pool.
package pool;

public class PoolHandle implements Handle {
    public final Pool pool;

    public PoolHandle(Pool pool, int slots) {
        pool.take(slots);
        this.pool = pool;
    }
}
