/*
 * Saves the given bookmark's changes through the view model's database DAO, suspending until the
 * update call returns.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.model.Bookmark

class UpdateBookmarkJob(private val viewModel: BrowserViewModel, private val bookmark: Bookmark) {
    suspend fun update() {
        viewModel.dbManager.appDao().updateBookmark(bookmark)
    }
}
