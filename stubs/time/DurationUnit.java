// Stand-in for Kotlin's DurationUnit: each unit's length in nanoseconds.
package time;

public enum DurationUnit {
    /**
     * Has only SECONDS, unlike Kotlin's DurationUnit, which runs from NANOSECONDS to DAYS.
     */
    SECONDS(1_000_000_000L);

    public final long nanos;

    DurationUnit(long nanos) {
        this.nanos = nanos;
    }
}
