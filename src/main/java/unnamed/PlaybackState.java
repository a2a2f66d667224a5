/*
 * Immutable snapshot of playback parameters, an enabled flag and two long time values, set once by
 * the constructor and read through public final fields.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;

public final class PlaybackState {

    public final PlaybackParameters playbackParameters;

    public final boolean enabled;
    public final long positionUs;
    public final long timeUs;

    public PlaybackState(PlaybackParameters playbackParameters, boolean enabled, long positionUs, long timeUs) {
        this.playbackParameters = playbackParameters;
        this.enabled = enabled;
        this.positionUs = positionUs;
        this.timeUs = timeUs;
    }
}
