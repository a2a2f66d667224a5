/*
 * Suspends its caller until the wrapped deleteHistory call returns, and withContext then resumes
 * on the caller's own dispatcher.
 */
package unnamed

import app.welvavel.hdvideo.downloader.history.HistoryViewModel
import app.welvavel.hdvideo.downloader.model.History

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistoryViewModel.saveHistory(history: History) {
    // Runs DeleteHistoryCoroutine's deleteHistory on the IO dispatcher
    withContext(Dispatchers.IO) { deleteHistory(this@saveHistory, history) }
}
