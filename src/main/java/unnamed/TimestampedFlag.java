/*
 * Immutable holder for a long time value, a boolean and an int, all fixed at construction.
 */
package unnamed;

public final class TimestampedFlag {
    public final boolean enabled;
    public final int count;
    public final long timeUs;

    public TimestampedFlag(long j, boolean z, int i) {
        this.timeUs = j;
        this.enabled = z;
        this.count = i;
    }
}
