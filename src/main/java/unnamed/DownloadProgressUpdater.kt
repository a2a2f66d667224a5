/*
 * Applies one progress report to the view model's list of downloading tasks. For each task whose
 * id equals downloadId, it refreshes that download's notification and swaps in a copy carrying the
 * new byte counts, percent and the timestamp in its speed field. The rebuilt list is then
 * published on the main thread.
 */
package unnamed

import app.welvavel.hdvideo.downloader.app.AppViewModel
import app.welvavel.hdvideo.downloader.model.DownloadingItem
import com.alnora.awesomedownloader.core.AwesomeDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadProgressUpdater(
  private val viewModel: AppViewModel,
  private val downloadId: Long,
  private val progress: Int,
  private val downloadedBytes: Long,
  private val totalBytes: Long,
  private val timestamp: Long
) {
  suspend fun run() {
    val tasks = viewModel.tasksDownloading.value
    // When the list holds no value, nothing is updated, not even the notification.
    if (tasks != null) {
      val updatedTasks = tasks.map { task ->
        if (task.id == downloadId) {
          AwesomeDownloader.notificationSender.updateDownloadProgressNotification(
            downloadId, task.fileName, progress
          )
          task.copy(
            downloadedBytes = downloadedBytes,
            totalBytes = totalBytes,
            speed = timestamp,
            percent = progress
          )
        } else {
          task
        }
      }
      // A new list replaces the old value, and the assignment is made on the main thread (at once
      // when run there).
      withContext(Dispatchers.Main.immediate) {
        viewModel.tasksDownloading.value = updatedTasks
      }
    }
  }
}
