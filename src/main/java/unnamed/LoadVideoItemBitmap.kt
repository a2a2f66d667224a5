/*
 * Gets a video item from getM3u8Url, then awaits the bitmap job and attaches the bitmap if it is
 * not null.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.SsVideoExtractor

import com.jeffmony.downloader.m3u8.VideoExtractorM3u8

import kotlinx.coroutines.Deferred

suspend fun SsVideoExtractor.loadVideoItemBitmap(m3u8Extractor: VideoExtractorM3u8, activity: Activity?, bitmapDeferred: Deferred<Bitmap?>): VideoItem? {
    // No item means null without awaiting the bitmap.
    val videoItem = getM3u8Url(m3u8Extractor, activity)
        ?: return null

    bitmapDeferred.await()?.let { bitmap ->

        videoItem.bitmap = bitmap

    }

    return videoItem
}
