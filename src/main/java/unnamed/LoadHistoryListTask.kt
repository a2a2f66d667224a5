/*
 * Reads the stored browser history through the DAO and hands the list to the view model.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel

internal class LoadHistoryListTask(
    private val model: BrowserViewModel
) {
    suspend fun run() {
        model.setHistories(model.dbManager.appDao().loadHistory())
    }
}
