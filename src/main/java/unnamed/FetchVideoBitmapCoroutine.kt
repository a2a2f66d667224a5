/*
 * Gets a VideoItem from the m3u8 lookup and attaches the thumbnail from an already started
 * deferred load, returning null if the lookup finds nothing.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.HvVideoExtractor

import com.jeffmony.downloader.m3u8.VideoExtractorM3u8

import kotlinx.coroutines.Deferred

suspend fun HvVideoExtractor.fetchVideoBitmapCoroutine(
    videoExtractorM3u8: VideoExtractorM3u8,
    context: Activity?,
    thumbBitmap: Deferred<Bitmap?>,
): VideoItem? {
    val videoItemM3: VideoItem = getM3u8Url(videoExtractorM3u8, context) ?: return null
    // Awaited only after a successful lookup; a null bitmap leaves the item's existing bitmap
    // unchanged.
    val bitmap1 = thumbBitmap.await()
    bitmap1?.let { videoItemM3.bitmap = it }
    return videoItemM3
}
