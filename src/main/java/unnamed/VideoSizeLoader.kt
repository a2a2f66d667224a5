package unnamed

import android.app.Activity
import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.YpVideoExtractor

/**
 * One resolution of the page as a VideoItem: the shared thumbnail, and the size scaled from the
 * default resolution's file size by the ratio of the heights.
 */
suspend fun VideoSizeLoader(
    yp: YpVideoExtractor,
    video: ModelVideoExtractor,
    fileSize: Long,
    context: Activity?,
    bitmap: Bitmap?,
    defaultHeight: Int
): VideoItem? {
    // Returns null when no MP4 item is found.
    val videoItem = yp.getMp4Url(video, context) ?: return null
    // A null bitmap leaves the item's existing bitmap as it was.
    bitmap?.let {
        videoItem.bitmap = it
    }
    // A missing height is passed as 0.
    videoItem.size = yp.getSize(fileSize, defaultHeight, video.height ?: 0)
    return videoItem
}
