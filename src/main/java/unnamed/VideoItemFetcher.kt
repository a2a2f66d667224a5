/*
 * Builds a VideoItem from an EpVideoExtractor in two stages. It first runs the mp4 lookup, and
 * only if that succeeds does it fill in the awaited bitmap, the size and the duration.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.EpVideoExtractor

import com.google.gson.JsonObject

import kotlinx.coroutines.Deferred

suspend fun VideoItemFetcher(
    epVideoExtractor: EpVideoExtractor,
    modelVideoExtractor: ModelVideoExtractor,
    activity: Activity?,
    bitmapAsync: Deferred<Bitmap?>,
    position: Long,
    resolutionSetting: Int,
    jsonInfo: JsonObject?,
): VideoItem? {
    val videoItem = epVideoExtractor.getMp4Url(modelVideoExtractor, activity)
    // A failed lookup returns at once without awaiting bitmapAsync.
    if (videoItem == null) {
        return null
    } else {
        val bitmap = bitmapAsync.await()
        // A null bitmap leaves whatever bitmap the item already holds.
        if (bitmap != null) videoItem.bitmap = bitmap
        // A missing model height is passed to getSize as 0.
        videoItem.size =
            epVideoExtractor.getSize(
                position, resolutionSetting, modelVideoExtractor.height ?: 0)
        videoItem.duration = epVideoExtractor.getDuration(jsonInfo)
        return videoItem
    }
}
