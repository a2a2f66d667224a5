package unnamed

import app.welvavel.hdvideo.downloader.model.VideoTaskItemHasID

import com.jeffmony.downloader.VideoDownloadManager

import kotlinx.coroutines.delay

/** Deletes the task's download after a short delay. */
suspend fun deleteTaskAfterDelay(task: VideoTaskItemHasID) {
    // Suspends for 100 ms without blocking before deleting.
    delay(100)
    VideoDownloadManager.getInstance().deleteVideoTask(task.url, true)
}
