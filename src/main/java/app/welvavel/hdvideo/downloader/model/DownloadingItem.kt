package app.welvavel.hdvideo.downloader.model

import android.graphics.Bitmap

/**
 * One row of the Progress tab: a running download, matched to its task, notification and
 * [VideoTaskItemHasID] by [id]. [percent] is 0 to 100 and [speed] is in bytes per second.
 */
data class DownloadingItem(
    val id: Long,
    val bitmap: Bitmap?,
    val fileName: String,
    val url: String,
    val totalBytes: Long,
    val downloadedBytes: Long = 0L,
    val percent: Int = 0,
    val speed: Long = 0L,
    val isPause: Boolean = false
)
