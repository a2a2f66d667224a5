/*
 * Saves a History entry on Dispatchers.IO, and run() suspends until the insert made by
 * AddBrowserHistoryAction finishes.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.model.History

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveHistoryLauncher(
    private val model: BrowserViewModel,
    private val history: History,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            AddBrowserHistoryAction(model, history).run()
        }
    }
}
