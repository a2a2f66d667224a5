package unnamed

import app.welvavel.hdvideo.downloader.history.HistoryViewModel
import app.welvavel.hdvideo.downloader.model.History

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistoryViewModel.saveHistory(history: History) {
    // HistoryIoTask is a suspend lambda class; it runs on the IO dispatcher
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, HistoryIoTask(this, history, null) as suspend CoroutineScope.() -> Any?)
}
