/*
 * Returns at most one item for webUrl, choosing the stream path or the direct file path according
 * to isM3u8.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import com.jeffmony.downloader.m3u8.VideoExtractorM3u8
import kotlinx.coroutines.CoroutineScope

class OtherVideoExtractor(override val webUrl: String) : VideoExtractor {
    /**
     * Defaults to false, so the direct path runs unless a caller sets this before extractor is
     * called.
     */
    var isM3u8 = false
    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        // Either branch may return null, which the trailing let turns into an empty list.
        return if(isM3u8){
            val m3u8Model = VideoExtractorM3u8(webUrl, 0, 0)
            getM3u8Url(m3u8Model,activity)
        }else{
            val video = ModelVideoExtractor(webUrl)
            getMp4Url(video,activity)
        }?.let { listOf(it) } ?: emptyList()
    }
}
