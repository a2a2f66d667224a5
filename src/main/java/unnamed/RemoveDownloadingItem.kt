package unnamed

import app.welvavel.hdvideo.downloader.app.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveDownloadingItem(private val viewModel: AppViewModel, private val itemId: Long) {

    suspend fun remove() {
        // Read and written on the main thread, where progress updates and new tasks change the
        // list too, so none of them is undone by an older copy.
        withContext(Dispatchers.Main) {
            // Returns with nothing changed when the list is unset or holds no item with itemId.
            val currentTasks = viewModel.tasksDownloading.value.takeIf { it != null } ?: return@withContext
            val item = currentTasks.find { it.id == itemId } ?: return@withContext

            // Removes from a copy, not the list already held. Only the first equal item is dropped.
            val updatedList = ArrayList(currentTasks).apply { remove(item) }

            viewModel.tasksDownloading.value = updatedList
        }
    }
}
