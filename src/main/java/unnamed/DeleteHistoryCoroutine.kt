/*
 * Suspends while the DAO from the view model's database manager deletes the given History record.
 */
package unnamed

import app.welvavel.hdvideo.downloader.history.HistoryViewModel
import app.welvavel.hdvideo.downloader.model.History

suspend fun deleteHistory(viewModel: HistoryViewModel, history: History) {
    viewModel.dbManager.appDao().deleteHistory(history)
}
