/*
 * Runs a bookmark update job on the IO dispatcher and suspends the caller until it ends; a null
 * item throws NullPointerException.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.model.Bookmark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBookmark(viewModel: BrowserViewModel, item: Bookmark?) {
    withContext(Dispatchers.IO) { UpdateBookmarkJob(viewModel, item!!).update() }
}
