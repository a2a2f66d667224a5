/*
 * Adds a bookmark only when its link isn't stored yet. It posts true to _bookmarkIsAdded for a
 * duplicate, and posts false before inserting a new one.
 */
package unnamed

import app.welvavel.hdvideo.downloader.history.HistoryViewModel
import app.welvavel.hdvideo.downloader.model.Bookmark

suspend fun HistoryViewModel.insertBookmarkIo(bookmark: Bookmark) {
    if (dbManager.appDao().getBookmarkLink(bookmark.link) != null) {
        _bookmarkIsAdded.postValue(true)
    } else {
        _bookmarkIsAdded.postValue(false)
        dbManager.appDao().addBookmarkBrowser(bookmark)
    }
}
