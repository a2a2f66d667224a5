/*
 * Copies the log session id held by an ExoPlayer PlayerId onto an AudioTrack, unless
 * MediaApiHelper reports it as the none session.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;

import com.google.android.exoplayer2.analytics.PlayerId;

public abstract class AudioTrackLogHelper {
   @DoNotInline
   public static void setPlayerLogSessionId(AudioTrack track, PlayerId playerId) {
      LogSessionId logSessionId = playerId.getLogSessionId();
      LogSessionId noneSessionId = LogSessionId.LOG_SESSION_ID_NONE;
      // For the none session the track is left untouched.
      if (!MediaApiHelper.isNoneSession(logSessionId)) {
         track.setLogSessionId(logSessionId);
      }
   }
}
