package unnamed

import app.welvavel.hdvideo.downloader.app.AppViewModel
import app.welvavel.hdvideo.downloader.model.ModelTaskDownloadData

/**
 * A coroutine job that sets [AppViewModel.tasksDownloading] with the provided [tasks].
 */
internal class SetTasksDownloadingCoroutine(private val model: AppViewModel, private val tasks: List<ModelTaskDownloadData>) {
		   suspend fun run() {
						   // Replaces the previous value outright, so nothing from the old list is
						   // kept.
						   model.tasksDownloading.value = tasks
		   }
}
