/*
 * Builds a VideoItem for one m3u8 stream and attaches a thumbnail that all streams share. The
 * extraction finishes before the Deferred is awaited, and a null bitmap leaves the item's bitmap
 * as it was.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.PhDotVVideoExtractor

import com.jeffmony.downloader.m3u8.VideoExtractorM3u8

import kotlinx.coroutines.Deferred

/**
 * One stream of the page as a VideoItem with the shared thumbnail. Null when the stream gives no
 * item; the thumbnail is then not awaited.
 */
suspend fun ExtractItemCoroutine(
    extractor: PhDotVVideoExtractor,
    m3u8Item: VideoExtractorM3u8,
    activity: Activity?,
    thumbnail: Deferred<Bitmap?>
): VideoItem? {
    val videoItem = extractor.getM3u8Url(m3u8Item, activity) ?: return null
    thumbnail.await()?.let { videoItem.bitmap = it }
    return videoItem
}
