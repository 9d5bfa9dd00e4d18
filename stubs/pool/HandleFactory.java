// Stand-in for a factory of pooled handles: makes a handle for a key.
package pool;

public interface HandleFactory {
    Handle create(HandleKey key);
}
