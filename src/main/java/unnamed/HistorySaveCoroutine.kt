/*
 * Runs deleteHistoryEntry for the given view model and history entry on the IO dispatcher,
 * suspending the caller until it finishes.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.model.History

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HistorySaveCoroutine(private val model: BrowserViewModel, private val history: History) {
	   suspend fun run() {
			   withContext(Dispatchers.IO) { deleteHistoryEntry(model, history) }
	   }
}
