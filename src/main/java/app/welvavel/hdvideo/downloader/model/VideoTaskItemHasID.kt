/*
 * Extends the library's VideoTaskItem with a fixed id and sets the saved file name in the
 * constructor, so every task is created already named.
 */
package app.welvavel.hdvideo.downloader.model

import com.jeffmony.downloader.model.VideoTaskItem

/**
 * A download task that carries the id of its [DownloadingItem] row and progress notification, so
 * the global download listener can match its callbacks to both. The file is saved as [fileName].
 */
class VideoTaskItemHasID(val id: Long, url: String, fileName: String) : VideoTaskItem(url) {
    init {
        setFileName(fileName)
    }
}
