/*
 * Bridges ExoPlayer callbacks to a suspended coroutine: the first error or track change completes
 * it, either with the failure or with the height of the first format in the first track group as
 * text, empty when there is none or it is not positive. The player is released on each such
 * callback.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class VideoResolutionListener(
    private val continuation: CancellableContinuation<String?>,
    private val player: ExoPlayer
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        if (!continuation.isCompleted) {
            continuation.resumeWith(Result.failure(error))
        }
        player.release()
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        val resolution = if (tracks.groups.isEmpty() || tracks.groups[0].mediaTrackGroup.length <= 0) {
            0
        } else {
            tracks.groups[0].mediaTrackGroup.getFormat(0).height
        }
        // Guards against resuming twice, which would throw.
        if (!continuation.isCompleted) {
            continuation.resume(if (resolution > 0) resolution.toString() else "")
        }
        player.release()
    }
}
