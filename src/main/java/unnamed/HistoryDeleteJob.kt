package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.model.History

/** Deletes a history entry from the database. */
suspend fun deleteHistoryEntry(model: BrowserViewModel, history: History) {
    val dao = model.dbManager.appDao()
    // Runs on the calling coroutine's dispatcher, with no context switch.
    dao.deleteHistory(history)
}
