// Stand-in for a handle pool: a fixed number of slots that handles take.
package pool;

public class Pool {
    public int free;

    public Pool(int size) {
        free = size;
    }

    synchronized void take(int slots) {
        if (slots > free) {
            throw new IllegalStateException("Pool exhausted");
        }
        free -= slots;
    }
}
