/*
 * Holds the history screen's data: a LiveData list of History rows taken from the database DAO,
 * and a flag telling whether a bookmark insert found a duplicate. Each write launches in
 * viewModelScope on Dispatchers.IO, which keeps database work off the main thread and cancels it
 * along with the ViewModel.
 */
package app.welvavel.hdvideo.downloader.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.model.History
import app.welvavel.hdvideo.downloader.room.DataBaseManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.koin.java.KoinJavaComponent

class HistoryViewModel : BaseViewModel() {

    /**
     * Resolved lazily from Koin on first access, which happens in the initializer of histories
     * below. DataBaseManager must therefore be registered before this ViewModel is created.
     */
    val dbManager: DataBaseManager by KoinJavaComponent.inject(DataBaseManager::class.java)
    var histories: LiveData<List<History>> = dbManager.appDao().loadHistory()

    /**
     * Within this code only insertBookmark writes it; the fragment observes the read-only
     * bookmarkIsAdded view.
     */
    internal val _bookmarkIsAdded = MutableLiveData<Boolean>()
    val bookmarkIsAdded: LiveData<Boolean> = _bookmarkIsAdded

    fun clearHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            dbManager.appDao().clearHistory()
        }
    }

    fun deleteHistory(history: History) {
        viewModelScope.launch(Dispatchers.IO) {
            // Entries are matched by their link, the History key.
            dbManager.appDao().deleteHistory(history)
        }
    }

    fun insertBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            // Duplicates are detected by link; a stored link skips the insert. postValue is
            // required because this runs on a background thread.
            val isAdded = dbManager.appDao().getBookmarkLink(bookmark.link)
            if (isAdded == null) {
                dbManager.appDao().addBookmarkBrowser(
                    bookmark
                )
                _bookmarkIsAdded.postValue(false)
            } else {
                _bookmarkIsAdded.postValue(true)
            }
        }
    }
}
