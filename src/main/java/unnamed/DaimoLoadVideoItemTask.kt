/*
 * Builds a VideoItem from the Daimo M3U8 lookup and attaches a thumbnail that is loaded
 * separately: getM3u8Url runs first, then the deferred bitmap is awaited.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.DaimoVideoExtractor

import com.jeffmony.downloader.m3u8.VideoExtractorM3u8

import kotlinx.coroutines.Deferred

internal class DaimoLoadVideoItemTask(
    private val extractor: DaimoVideoExtractor,
    private val m3u8Extractor: VideoExtractorM3u8,
    private val activity: Activity?,
    private val bitmapDeferred: Deferred<Bitmap?>,
) {
    /**
     * Returns null without awaiting the bitmap when no item is found. A null bitmap leaves the
     * item's existing bitmap as it is.
     */
    suspend fun run(): VideoItem? {
        val videoItem = extractor.getM3u8Url(m3u8Extractor, activity) ?: return null
        val bitmap = bitmapDeferred.await()
        bitmap?.let { videoItem.bitmap = it }
        return videoItem
    }
}
