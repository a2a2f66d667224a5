/*
 * Mutable per-track bookkeeping for an ExoPlayer TrackOutput: sample timestamps, offset and count,
 * plus state flags. All of it is public and starts at zero or false; only output is fixed at
 * construction.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;

public final class TrackOutputState {
    public long firstSampleTimeUs;
    public boolean hasCurrentFormat;
    public boolean hasOutputFormat;
    public boolean isEndOfStream;
    public boolean isInitialized;
    public boolean isKeyframePending;
    public boolean isReleased;
    public boolean isWritingSample;
    public long largestSampleTimeUs;
    public long lastSampleTimeUs;
    public long offsetUs;
    public final TrackOutput output;
    public int sampleCount;

    public TrackOutputState(TrackOutput trackOutput) {
        this.output = trackOutput;
    }
}
