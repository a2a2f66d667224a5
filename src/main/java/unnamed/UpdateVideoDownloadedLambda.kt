/*
 * Builds a coroutine block that hands the captured video list to the fragment's
 * activityViewModel.updateVideoDownloaded.
 */
package unnamed

import app.welvavel.hdvideo.downloader.downloaded.VideosFragment
import app.welvavel.hdvideo.downloader.model.Video

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

fun updateVideoDownloadedLambda(
    fragment: VideosFragment, videos: ArrayList<Video>
): suspend CoroutineScope.() -> Unit = {
    fragment.activityViewModel.updateVideoDownloaded(videos)
}
