/*
 * Implements AppDao on Room's SQLite driver API. Browser history and bookmarks are written through
 * the entity adapters held here. They are read back either as LiveData, which Room's invalidation
 * tracker refreshes after any write to the table, or as one-shot suspend queries. Every suspend
 * method hands its work to performSuspending, flagged read-only for queries and transactional for
 * writes. The lambda classes receive this instance so they can reach the adapters. Statements are
 * always closed in finally blocks, so a failing column lookup or step still releases them.
 */
package app.welvavel.hdvideo.downloader.room

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.model.History
import kotlin.reflect.KClass
import unnamed.AppDaoInsertAction
import unnamed.BookmarkDaoAction
import unnamed.HistoryQueryFunction

/**
 * The adapters' statements follow the entities: History is keyed on link, Bookmark on time.
 * The per-call work runs in the lambda classes of unnamed/ (AppDaoInsertAction, BookmarkDaoAction,
 * HistoryQueryFunction), which reach the adapters below.
 */
@Suppress("UNCHECKED_CAST")
class AppDao_Impl(__db: RoomDatabase) : AppDao {
    /**
     * The database that every suspend call and LiveData query in this class runs against.
     */
    private val __db: RoomDatabase = __db

    // REPLACE, so a revisited link overwrites its row.
    internal val historyInsertAdapter: EntityInsertAdapter<History> = object : EntityInsertAdapter<History>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `History` (`title`,`time`,`link`,`linkFavicon`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: History) {
            // Parameter indexes are 1-based and must follow the column order of the INSERT: title,
            // time, link, linkFavicon.
            statement.bindText(1, entity.title)
            statement.bindLong(2, entity.time)
            statement.bindText(3, entity.link)
            statement.bindText(4, entity.linkFavicon)
        }
    }

    // NONE: a second bookmark with the same time fails on the primary key.
    internal val __insertAdapterOfBookmark: EntityInsertAdapter<Bookmark> = object : EntityInsertAdapter<Bookmark>() {
        override fun createQuery(): String =
            "INSERT INTO `Bookmark` (`title`,`time`,`link`,`linkFavicon`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Bookmark) {
            statement.bindText(1, entity.title)
            statement.bindLong(2, entity.time)
            statement.bindText(3, entity.link)
            statement.bindText(4, entity.linkFavicon)
        }
    }

    internal val historyDeleteOrUpdateAdapter: EntityDeleteOrUpdateAdapter<History> = object : EntityDeleteOrUpdateAdapter<History>() {
        // Only link is bound, so the delete finds the History row by its key, whatever title or
        // time the passed object carries.
        override fun createQuery(): String = "DELETE FROM `History` WHERE `link` = ?"

        override fun bind(statement: SQLiteStatement, entity: History) {
            statement.bindText(1, entity.link)
        }
    }

    internal val __deleteAdapterOfBookmark: EntityDeleteOrUpdateAdapter<Bookmark> = object : EntityDeleteOrUpdateAdapter<Bookmark>() {
        // Bookmarks are deleted by time alone. A Bookmark built with a different time deletes
        // nothing, even if its link matches.
        override fun createQuery(): String = "DELETE FROM `Bookmark` WHERE `time` = ?"

        override fun bind(statement: SQLiteStatement, entity: Bookmark) {
            statement.bindLong(1, entity.time)
        }
    }

    // The row is found by its time, which an edit keeps.
    internal val __updateAdapterOfBookmark: EntityDeleteOrUpdateAdapter<Bookmark> = object : EntityDeleteOrUpdateAdapter<Bookmark>() {
        override fun createQuery(): String =
            "UPDATE OR REPLACE `Bookmark` SET `title` = ?,`time` = ?,`link` = ?,`linkFavicon` = ? WHERE `time` = ?"

        // time is bound twice from the same entity, once in slot 2 for SET and once in slot 5 for
        // WHERE. An update can therefore change title, link and favicon, but never move a bookmark
        // to another time.
        override fun bind(statement: SQLiteStatement, entity: Bookmark) {
            statement.bindText(1, entity.title)
            statement.bindLong(2, entity.time)
            statement.bindText(3, entity.link)
            statement.bindText(4, entity.linkFavicon)
            statement.bindLong(5, entity.time)
        }
    }

    /**
     * Runs AppDaoInsertAction as a write inside a transaction. The last argument picks the
     * operation: 1 here, and 0 in deleteHistory.
     */
    override suspend fun addHistoryBrowser(history: History) =
        performSuspending(__db, false, true, AppDaoInsertAction(this, history, 1))

    /**
     * Returns LiveData that reruns the query on a background connection whenever the Bookmark
     * table is invalidated, with the newest bookmarks first. An empty table gives an empty list,
     * not null.
     */
    override fun loadBookmark(): LiveData<List<Bookmark>> {
        val _sql = "SELECT * FROM Bookmark ORDER BY time DESC"
        return __db.invalidationTracker.createLiveData(arrayOf("Bookmark"), false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are looked up by name once, before the loop. A missing column throws
                // rather than reading the wrong slot.
                val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfTime = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfLink = getColumnIndexOrThrow(_stmt, "link")
                val _columnIndexOfLinkFavicon = getColumnIndexOrThrow(_stmt, "linkFavicon")
                val _result: MutableList<Bookmark> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(
                        Bookmark(
                            _stmt.getText(_columnIndexOfTitle),
                            _stmt.getLong(_columnIndexOfTime),
                            _stmt.getText(_columnIndexOfLink),
                            _stmt.getText(_columnIndexOfLinkFavicon)
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Read-only and outside a transaction. HistoryQueryFunction with code 0 does the lookup, and
     * its untyped result is cast to String?, which also admits null.
     */
    override suspend fun getBookmarkLink(link: String): String? =
        performSuspending(__db, true, false, HistoryQueryFunction(link, 0)) as String?

    override fun loadHistory(): LiveData<List<History>> {
        // Works like loadBookmark, with the newest visit first. It refreshes after every write to
        // History, including clearHistory.
        val _sql = "SELECT * FROM History ORDER BY time DESC"
        return __db.invalidationTracker.createLiveData(arrayOf("History"), false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfTime = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfLink = getColumnIndexOrThrow(_stmt, "link")
                val _columnIndexOfLinkFavicon = getColumnIndexOrThrow(_stmt, "linkFavicon")
                val _result: MutableList<History> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(
                        History(
                            _stmt.getText(_columnIndexOfTitle),
                            _stmt.getLong(_columnIndexOfTime),
                            _stmt.getText(_columnIndexOfLink),
                            _stmt.getText(_columnIndexOfLinkFavicon)
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Code 1 on BookmarkDaoAction. updateBookmark passes 2 and deleteBookmark passes 0, and each
     * runs as a transactional write.
     */
    override suspend fun addBookmarkBrowser(bookmark: Bookmark) =
        performSuspending(__db, false, true, BookmarkDaoAction(this, bookmark, 1))

    override suspend fun updateBookmark(bookmark: Bookmark) =
        performSuspending(__db, false, true, BookmarkDaoAction(this, bookmark, 2))

    /**
     * Code 1 makes HistoryQueryFunction run the search. The raw result is cast unchecked to
     * List<History>, which the class-wide suppression allows.
     */
    override suspend fun searchHistory(searchQuery: String): List<History> =
        performSuspending(__db, true, false, HistoryQueryFunction(searchQuery, 1)) as List<History>

    override suspend fun deleteHistory(history: History) =
        performSuspending(__db, false, true, AppDaoInsertAction(this, history, 0))

    override suspend fun deleteBookmark(bookmark: Bookmark) =
        performSuspending(__db, false, true, BookmarkDaoAction(this, bookmark, 0))

    /**
     * Deletes every History row in one statement within a transaction, so loadHistory observers
     * then receive an empty list.
     */
    override suspend fun clearHistory() {
        val _sql = "DELETE FROM History"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A DELETE yields no rows, so a single step runs it to completion.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /** AppDao uses no type converters. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
