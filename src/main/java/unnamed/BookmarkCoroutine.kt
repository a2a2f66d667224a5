/*
 * Inserts the held bookmark through the view model's insertBookmarkIo on the IO dispatcher,
 * suspending the caller until it finishes.
 */
package unnamed

import app.welvavel.hdvideo.downloader.history.HistoryViewModel
import app.welvavel.hdvideo.downloader.model.Bookmark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookmarkCoroutine(val model: HistoryViewModel, val bookmark: Bookmark) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            model.insertBookmarkIo(bookmark)
        }
    }
}
