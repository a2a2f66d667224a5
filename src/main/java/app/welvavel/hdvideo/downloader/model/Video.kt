/*
 * Describes a stored video by its path, folder and thumbnail URI, and carries the adapter's
 * selection mode for each item, starting at NORMAL.
 */
package app.welvavel.hdvideo.downloader.model

import android.net.Uri
import app.welvavel.hdvideo.downloader.downloaded.adapter.DownloadedAdapter

data class Video(
    val id: String,
    var title: String,
    val duration: Long = 0,
    val folderName: String,
    val size: String,
    var path: String,
    var artUri: Uri,
    val folderId: Int=0,
    var currentSelectMode: DownloadedAdapter.SelectMode = DownloadedAdapter.SelectMode.NORMAL
)
