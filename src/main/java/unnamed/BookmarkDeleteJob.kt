/*
 * Removes a bookmark row through the view model's database DAO without running the query on the
 * caller's dispatcher.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.model.Bookmark

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes a bookmark from the database.
 */
suspend fun deleteBookmark(model: BrowserViewModel, bookmark: Bookmark) {
    // The caller suspends until the IO-dispatched delete returns.
    withContext(Dispatchers.IO) {
        model.dbManager.appDao().deleteBookmark(bookmark)
    }
}
