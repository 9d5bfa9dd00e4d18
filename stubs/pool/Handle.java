// Stand-in for a pooled handle; no members are called here.
package pool;

public interface Handle {
}
