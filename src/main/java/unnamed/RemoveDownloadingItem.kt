package unnamed

import app.welvavel.hdvideo.downloader.app.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveDownloadingItem(private val viewModel: AppViewModel, private val itemId: Long) {

    suspend fun remove() {
        // Returns with nothing changed when the list is unset or holds no item with itemId.
        val currentTasks = viewModel.tasksDownloading.value.takeIf { it != null } ?: return
        val item = currentTasks.find { it.id == itemId } ?: return
        
        // Removes from a copy, not the list already held. Only the first equal item is dropped.
        val updatedList = ArrayList(currentTasks).apply { remove(item) }
        
        withContext(Dispatchers.Main) {
            viewModel.tasksDownloading.value = updatedList
        }
    }
}
