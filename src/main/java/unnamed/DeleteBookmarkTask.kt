/*
 * Suspend task that deletes one bookmark through the view model's database DAO; the caller must
 * run it from a coroutine.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.model.Bookmark

class DeleteBookmarkTask(
    private val viewModel: BrowserViewModel,
    private val bookmark: Bookmark
) {
    suspend fun run() {
        viewModel.dbManager.appDao().deleteBookmark(bookmark)
    }
}
