/*
 * Immutable triple of a timeline, a window index and a position. The values are stored as given,
 * with no null or range checks.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

public final class TimelinePosition {

    public final int windowIndex;

    public final Timeline timeline;

    public final long positionMs;

    public TimelinePosition(Timeline timeline, int windowIndex, long positionMs) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }
}
