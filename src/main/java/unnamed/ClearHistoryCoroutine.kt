/*
 * Suspends while the DAO reached through the view model's database manager clears history.
 */
package unnamed

import app.welvavel.hdvideo.downloader.history.HistoryViewModel

suspend fun clearHistory(viewModel: HistoryViewModel) {
    viewModel.dbManager.appDao().clearHistory()
}
