package unnamed

import android.app.Activity
import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.YpVideoExtractor

import kotlinx.coroutines.Deferred

suspend fun VideoSizeLoader(
    ypVideoExtractor: YpVideoExtractor,
    activeExtractor: ModelVideoExtractor,
    activity: Activity,
    bitmapDeferred: Deferred<Bitmap?>,
    fileSizeDeferred: Deferred<Long>,
    index: Int
): VideoItem? {
    // Returns null before awaiting the bitmap or size when no MP4 item is found.
    val videoItem = ypVideoExtractor.getMp4Url(activeExtractor, activity) ?: return null
    val bitmap = bitmapDeferred.await()
    // A null bitmap leaves the item's existing bitmap as it was.
    bitmap?.let {
        videoItem.bitmap = it
    }
    val fileSize = fileSizeDeferred.await()
    // A missing height is passed as 0.
    val formatedSize = ypVideoExtractor.getSize(
            fileSize,
            index,
            activeExtractor.height ?: 0
        )
    videoItem.size = formatedSize
    return videoItem
}
