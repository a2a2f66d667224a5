package app.welvavel.hdvideo.downloader.model

/** The list rows of running downloads, under the name the task-list coroutine uses. */
typealias ModelTaskDownloadData = DownloadingItem
