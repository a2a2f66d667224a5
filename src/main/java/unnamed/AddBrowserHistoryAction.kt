/*
 * Stores one History through the view model's DAO; it does not switch threads, so the caller picks
 * the dispatcher.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.model.History

internal class AddBrowserHistoryAction(
    private val model: BrowserViewModel,
    private val history: History,
) {
    suspend fun run() {
        model.dbManager.appDao().addHistoryBrowser(history)
    }
}
