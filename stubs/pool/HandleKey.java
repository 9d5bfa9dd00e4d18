// Stand-in for the key a handle is made for: a marker, no members are called here.
package pool;

public interface HandleKey {
}
