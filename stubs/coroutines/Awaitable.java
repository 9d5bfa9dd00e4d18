// Stand-in for kotlinx.coroutines' Deferred: a job whose finished value can be read.
package coroutines;

public interface Awaitable {
    Object getCompleted();
}
