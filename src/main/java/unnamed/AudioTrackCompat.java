/*
 * Sets the preferred output device of an AudioTrack from the holder's deviceInfo, or clears that
 * preference when the holder is null.
 */
package unnamed;

import android.media.AudioTrack;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class AudioTrackCompat {

    @DoNotInline
    public static void setPreferredAudioDevice(
            AudioTrack audioTrack, @Nullable AudioDeviceHolder audioDeviceHolder) {
        audioTrack.setPreferredDevice(audioDeviceHolder == null ? null : audioDeviceHolder.deviceInfo);
    }
}
