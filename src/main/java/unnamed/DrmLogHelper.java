/*
 * Static wrappers over MediaDrm calls. One asks whether a MIME type needs a secure decoder; the
 * other attaches the player's log session id to the playback component of a DRM session.
 */
package unnamed;

import android.media.MediaDrm;
import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.util.Assertions;

public abstract class DrmLogHelper {

    @DoNotInline
    public static boolean isSecureDecoderRequired(MediaDrm mediaDrm, String string) {
        return mediaDrm.requiresSecureDecoder(string);
    }

    @DoNotInline
    public static void attachLogSessionId(MediaDrm mediaDrm, byte[] byArray, PlayerId playerId) {
        LogSessionId logSessionId = playerId.getLogSessionId();
        LogSessionId noneSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        // Nothing is fetched when MediaApiHelper treats the id as none. Otherwise a null playback
        // component makes checkNotNull throw.
        if (!MediaApiHelper.isNoneSession(logSessionId)) {
            MediaDrm.PlaybackComponent playbackComponent =
                    Assertions.checkNotNull(mediaDrm.getPlaybackComponent(byArray));
            playbackComponent.setLogSessionId(logSessionId);
        }
    }
}
