// Stand-in for a factory of pooled handles.
package pool;

public interface HandleFactory {
    Handle create(HandleKey key);
}
