/*
 * Runs one bookmark write on a given SQLite connection through the DAO's generated adapters. The
 * kind picks the write: 0 deletes, 1 inserts, and any other value updates.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.room.AppDao_Impl

class BookmarkDaoAction(
    private val dao: AppDao_Impl,
    private val bookmark: Bookmark,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> dao.__deleteAdapterOfBookmark.handle(connection, bookmark)
            1 -> dao.__insertAdapterOfBookmark.insert(connection, bookmark)
            else -> dao.__updateAdapterOfBookmark.handle(connection, bookmark)
        }
    }
}
