// Stand-in for Kotlin's Duration: a length of time in nanoseconds.
package time;

public class Duration {
    public final long nanos;

    public Duration(long nanos) {
        this.nanos = nanos;
    }
}
