/*
 * Finds the video height of an HLS playlist without sound. The coroutine is suspended and its
 * continuation is handed, with the player, to VideoResolutionListener, and a null resumption
 * becomes "". Requests carry the caller's headers plus a Referer from the extractor. Because that
 * pair is added last, it replaces any Referer already in headers.
 */
package unnamed

import android.app.Activity

import app.welvavel.hdvideo.downloader.videoextractor.VideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.VideoResolutionListener

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The playlist counterpart of ExtractVideoTask: prepares the m3u8 in a muted ExoPlayer and reads
 * the height of its first video track ("" when it has none). Runs on the main thread; without an
 * activity there is no player and the answer is "".
 */
class ExtractM3u8Task(
    private val extractor: VideoExtractor,
    private val url: String,
    private val headers: Map<String, String>,
    private val activity: Activity?
) {
    suspend fun run(): String {
        val context = activity ?: return ""
        return suspendCancellableCoroutine<String?> { continuation ->
            val player = ExoPlayer.Builder(context).build()
            val factory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(headers + ("Referer" to extractor.referer))
            player.setMediaSource(HlsMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(url)))
            player.volume = 0f
            player.addListener(VideoResolutionListener(continuation, player))
            player.prepare()
        } ?: ""
    }
}
