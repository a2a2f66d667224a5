/*
 * Looks up a bookmark by its link on the IO dispatcher. If none exists it posts false and then
 * inserts it; otherwise it posts true and inserts nothing.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.model.Bookmark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BrowserViewModel.addBookmarkLauncher(bookmark: Bookmark) {
    withContext(Dispatchers.IO) {
    val isExistBookmark = dbManager.appDao().getBookmarkLink(bookmark.link)
    if(isExistBookmark==null){
        _bookmarkIsAdded.postValue(false)
        dbManager.appDao().addBookmarkBrowser(bookmark)
    }else _bookmarkIsAdded.postValue(true)
  }
}
