// Stand-in for a dependency provider: gives its value on request.
package inject;

public interface Provider<T> {
    T get();
}
