/*
 * Room data access for browsing history and bookmarks. The list queries return rows newest first
 * by time.
 */
package app.welvavel.hdvideo.downloader.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.model.History

@Dao
interface AppDao {

    /**
     * History is keyed by link, so visiting the same link again replaces its row and updates its
     * time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addHistoryBrowser(history: History)

    /**
     * The LiveData emits again whenever the Bookmark table changes.
     */
    @Query("SELECT * FROM Bookmark ORDER BY time DESC")
    fun loadBookmark(): LiveData<List<Bookmark>>

    /**
     * Bookmark is keyed by time, not by link, so this lookup is how a caller checks whether a link
     * is already saved. A null result means the link is not saved.
     */
    @Query("SELECT link FROM Bookmark WHERE link = :link LIMIT 1")
    suspend fun getBookmarkLink(link : String) : String?

    @Query("SELECT * FROM History ORDER BY time DESC")
    fun loadHistory(): LiveData<List<History>>

    @Insert(onConflict = OnConflictStrategy.NONE)
    suspend fun addBookmarkBrowser(bookmark: Bookmark)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBookmark(bookmark: Bookmark)

    /**
     * The caller must supply any LIKE wildcards. Only the three newest matches are returned.
     */
    @Query("SELECT * FROM History WHERE link LIKE :searchQuery OR title LIKE :searchQuery ORDER BY time DESC LIMIT 3")
    suspend fun searchHistory(searchQuery: String): List<History>

    /**
     * Deletes match on the primary key: link for History and time for Bookmark.
     */
    @Delete
    suspend fun deleteHistory(history: History)

    @Delete
    suspend fun deleteBookmark(bookmark: Bookmark)

    @Query("DELETE FROM History")
    suspend fun clearHistory()
}
