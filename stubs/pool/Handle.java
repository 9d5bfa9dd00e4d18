// Stand-in for a pooled handle: a marker, no members are called here.
package pool;

public interface Handle {
}
