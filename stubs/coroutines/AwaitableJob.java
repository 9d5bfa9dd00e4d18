// Stand-in for kotlinx.coroutines' Job seen as a Deferred: an Awaitable that runs as a job.
package coroutines;

public interface AwaitableJob extends Awaitable {
}
