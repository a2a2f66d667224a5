/*
 * Puts several small callbacks behind one Function1, where query is a bound SQL argument, a raw
 * statement or a text prefix, depending on kind. The database branches cast p1 to SQLiteConnection
 * or SupportSQLiteDatabase and close each prepared statement in finally, so a failing step or read
 * still releases it. A caller passing the wrong argument type for its kind gets a
 * ClassCastException.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import app.welvavel.hdvideo.downloader.model.History

// kind selects the function: 0 bookmark lookup, 1 history search, 2 auto-closing database call,
// 3 indents a line keeping blank lines, anything else prefixes the line.
class HistoryQueryFunction(val query: String, val kind: Int) :
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val _connection = p1 as SQLiteConnection
                // Returns the matching link, or null when no row matches or the stored link is
                // null.
                val _stmt = _connection.prepare("SELECT link FROM Bookmark WHERE link = ? LIMIT 1")
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, query)
                    val _result = if (_stmt.step() && !(_stmt.isNull(0))) _stmt.getText(0)
                    else null
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                val _connection = p1 as SQLiteConnection
                // Both LIKE placeholders get the same query, so any wildcards must already be in
                // it, and at most the three newest rows are returned.
                val _stmt = _connection.prepare(
                    "SELECT * FROM History WHERE link LIKE ? OR title LIKE ? ORDER BY time DESC LIMIT 3"
                )
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, query)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, query)
                    // Column positions are looked up by name once before the loop, because SELECT
                    // * leaves their order to the table, and a missing column throws.
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfTime = getColumnIndexOrThrow(_stmt, "time")
                    val _columnIndexOfLink = getColumnIndexOrThrow(_stmt, "link")
                    val _columnIndexOfLinkFavicon: Int =
                        getColumnIndexOrThrow(_stmt, "linkFavicon")
                    val _result: MutableList<History> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: History
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpTime: Long
                        _tmpTime = _stmt.getLong(_columnIndexOfTime)
                        val _tmpLink: String
                        _tmpLink = _stmt.getText(_columnIndexOfLink)
                        val _tmpLinkFavicon: String
                        _tmpLinkFavicon = _stmt.getText(_columnIndexOfLinkFavicon)
                        _item = History(_tmpTitle, _tmpTime, _tmpLink, _tmpLinkFavicon)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                val db = p1 as SupportSQLiteDatabase
                // Executes query as raw SQL with no bound arguments.
                db.execSQL(query)
                return Unit
            }
            3 -> {
                val str = p1 as String
                val _result =
                    if (p1.isBlank()) (if (str.length >= query.length) str else query) else StringUtil.concat(query, str)
                return _result
            }
            else -> {
                val str = p1 as String
                val _result = query + str
                return _result
            }
        }
    }
}
