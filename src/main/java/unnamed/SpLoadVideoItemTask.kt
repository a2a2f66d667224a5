/*
 * Builds a VideoItem from the Sp M3U8 lookup and adds a separately loaded thumbnail: getM3u8Url
 * runs first, then the deferred bitmap is awaited.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.SpVideoExtractor

import com.jeffmony.downloader.m3u8.VideoExtractorM3u8

import kotlinx.coroutines.Deferred

internal class SpLoadVideoItemTask(
    private val extractor: SpVideoExtractor,
    private val m3u8Extractor: VideoExtractorM3u8,
    private val activity: Activity?,
    private val bitmapDeferred: Deferred<Bitmap?>,
) {
    /**
     * Returns null without awaiting the bitmap when no item is found. A null bitmap keeps the
     * item's current bitmap.
     */
    suspend fun run(): VideoItem? {
        val videoItem = extractor.getM3u8Url(m3u8Extractor, activity) ?: return null
        val bitmap = bitmapDeferred.await()
        bitmap?.let { videoItem.bitmap = it }
        return videoItem
    }
}
