/*
 * Builds a VideoItem from the extractor's MP4 result, or returns null when there is none. It then
 * waits for the thumbnail job and copies the model's size onto the item.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.TVideoExtractor

import kotlinx.coroutines.Deferred

suspend fun VideoInfoLoader2(
    // region Param
    extractor: TVideoExtractor,
    videoModel: ModelVideoExtractor,
    activity: Activity?,
    bitmapDeferred: Deferred<Bitmap?>
    // endregion
): VideoItem? {
    val mp4 = extractor.getMp4Url(videoModel, activity) ?: return null
    // The bitmap is set only when the deferred yields non-null. When no MP4 is found, the deferred
    // is never awaited.
    bitmapDeferred.await()?.let { mp4.bitmap = it }
    mp4.size = videoModel.size
    return mp4
}
