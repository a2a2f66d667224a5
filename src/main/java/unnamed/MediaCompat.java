/*
 * Static helpers that each make one platform media call: turning offloaded playback on or off on
 * an AudioTrack builder, and creating a 1280x720 performance point at 60 frames per second.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.MediaCodecInfo;

public abstract class MediaCompat {
    public static void applyOffloadedPlayback(AudioTrack.Builder builder, boolean z) {
        builder.setOffloadedPlayback(z);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createHdPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }
}
