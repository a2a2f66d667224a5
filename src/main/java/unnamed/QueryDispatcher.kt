/*
 * Turns one integer opcode into one single-argument function, fixed per instance, and invoke casts
 * its argument to whatever type the chosen branch expects. Database branches take a
 * SQLiteConnection, prepare one SQL statement, and either read rows by column name into Bookmark,
 * History or TaskInfo lists or run a delete. They close the statement in finally whether reading
 * succeeds or throws. The remaining branches test single characters, turn a Sequence or Iterable
 * into an iterator, pass values through or unwrap them, register a Koin singleton, or forward a
 * statement or database to outside functions. Several opcodes share identical bodies.
 */
package unnamed

import androidx.room.RoomRawQuery
import androidx.room.TriggerBasedInvalidationTracker
import androidx.room.ooooooo
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.model.History
import app.welvavel.hdvideo.downloader.room.DataBaseManager

import com.alnora.awesomedownloader.database.TaskInfo

import org.koin.core.module.Module

/** Runs one of several small functions, chosen by [opcode]. */
class QueryDispatcher(@JvmField val opcode: Int) : (Any?) -> Any? {
    /**
     * Every branch casts p1 first, so an argument of the wrong type, or null where a non-null cast
     * is used, throws before any work is done. Opcodes without their own branch, including
     * negatives and anything above 28, fall through to the final else.
     */
    override fun invoke(p1: Any?): Any? = when (opcode) {
        // Reads every bookmark row, newest time first, and returns a MutableList<Bookmark>. The
        // list is empty when the table has no rows.
        0 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "SELECT * FROM Bookmark ORDER BY time DESC"
            // The statement belongs to this branch alone and is released in the finally below. An
            // exception while reading rows therefore still closes it.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are resolved by name once, before the row loop, so a missing
                // column fails here rather than part-way through the rows. Using names rather than
                // fixed positions keeps the mapping right whatever column order SELECT * yields.
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
                val _columnIndexOfLinkFavicon: Int = getColumnIndexOrThrow(_stmt, "linkFavicon")
                val _result: MutableList<Bookmark> = mutableListOf()
                // Each step advances to the next row and returns false once the rows run out. With
                // zero rows the loop body never runs.
                while (_stmt.step()) {
                    val _item: Bookmark
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpTime: Long
                    _tmpTime = _stmt.getLong(_columnIndexOfTime)
                    val _tmpLink: String
                    _tmpLink = _stmt.getText(_columnIndexOfLink)
                    val _tmpLinkFavicon: String
                    _tmpLinkFavicon = _stmt.getText(_columnIndexOfLinkFavicon)
                    // Arguments go in constructor order title, time, link, linkFavicon. Reordering
                    // them would silently swap the two text fields link and linkFavicon, since
                    // both are Strings.
                    _item = Bookmark(_tmpTitle,_tmpTime,_tmpLink,_tmpLinkFavicon)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Same read as opcode 0 but over the History table, producing a MutableList<History>
        // ordered by time descending.
        1 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "SELECT * FROM History ORDER BY time DESC"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
                val _columnIndexOfLinkFavicon: Int = getColumnIndexOrThrow(_stmt, "linkFavicon")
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
                    _item = History(_tmpTitle,_tmpTime,_tmpLink,_tmpLinkFavicon)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Removes all History rows with a single step. A DELETE produces no result rows, and the
        // branch returns Unit whatever the row count.
        2 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "DELETE FROM History"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        3 -> {
            // Registers DataBaseManager as a single instance in the Koin module. Inside the
            // definition, get() resolves the constructor argument from the same container when the
            // instance is first requested.
            val module = p1 as Module
            module.single<DataBaseManager> { DataBaseManager(get()) }
            Unit
        }
        4 -> {
            // Hands the database to an outside function and returns whatever it returns.
            AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.ooooooo(p1 as SupportSQLiteDatabase)
        }
        // Opcodes 5 and 6 are the same test for a hyphen. Each returns a Boolean for a Char
        // argument.
        5 -> {
            val it = p1 as Char
            it == '-'
        }
        6 -> {
            val it = p1 as Char
            it == '-'
        }
        7 -> {
            // Accepts the letter T in either case and nothing else. For example 't' and 'T' give
            // true, while 'x' gives false.
            val it = p1 as Char
            it == 'T' || it == 't'
        }
        8 -> {
            // Opcodes 8 and 9 both test for a colon.
            val it = p1 as Char
            it == ':'
        }
        9 -> {
            val it = p1 as Char
            it == ':'
        }
        10 -> {
            val it = p1 as Char
            // The range covers only the ASCII digits 0 to 9. Other Unicode digits, such as
            // full-width ones, give false.
            it in '0'..'9'
        }
        11 -> {
            // Forwards the statement to an outside function and returns its result.
            RoomRawQuery.ooooooo(p1 as SQLiteStatement)
        }
        12 -> {
            // Returns an iterator over the sequence. A Sequence may allow only one iteration, so
            // this iterator may be the only one it ever hands out.
            val it = p1 as Sequence<*>
            it.iterator()
        }
        13 -> {
            // Returns a fresh iterator from the Iterable. Any collection or other Iterable is
            // accepted.
            val it = p1 as Iterable<*>
            it.iterator()
        }
        14 -> {
            // Identity: returns the argument unchanged, null included.
            p1
        }
        15 -> {
            // Unwraps an IndexedValue, keeping its value and dropping its index. For example,
            // IndexedValue(3, "a") gives "a".
            val it = p1 as IndexedValue<*>
            it.value
        }
        16 -> {
            // Works for any argument without a cast and returns true only for null.
            p1 == null
        }
        17 -> {
            // The non-null String cast throws for null or any non-String. A String passes through
            // unchanged.
            val line = p1 as String
            line
        }
        18 -> {
            // Opcodes 18, 19 and 20 share this body, copying any CharSequence, such as a
            // StringBuilder, into a String.
            val it = p1 as CharSequence
            it.toString()
        }
        19 -> {
            val it = p1 as CharSequence
            it.toString()
        }
        20 -> {
            val it = p1 as CharSequence
            it.toString()
        }
        // Reads TaskInfo rows whose status is below 2, in whatever order the database returns
        // them, since the SQL has no ORDER BY. Opcode 24 runs exactly the same query.
        21 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "select * from TaskInfo where status < 2"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
                val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
                val _columnIndexOfTotalBytes: Int = getColumnIndexOrThrow(_stmt, "totalBytes")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: MutableList<TaskInfo> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TaskInfo
                    // TaskInfo is built with no arguments and then filled field by field. This
                    // differs from the constructor-based mapping used for Bookmark and History.
                    _item = TaskInfo()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item.id = _tmpId
                    val _tmpFileName: String
                    _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    _item.fileName = _tmpFileName
                    val _tmpFilePath: String
                    _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
                    _item.filePath = _tmpFilePath
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    _item.url = _tmpUrl
                    val _tmpDownloadedBytes: Long
                    _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
                    _item.downloadedBytes = _tmpDownloadedBytes
                    val _tmpTotalBytes: Long
                    _tmpTotalBytes = _stmt.getLong(_columnIndexOfTotalBytes)
                    _item.totalBytes = _tmpTotalBytes
                    val _tmpStatus: Int
                    // Status is read as a 64-bit integer and narrowed to Int. toInt keeps only the
                    // low 32 bits, so a stored 4294967298 would become 2.
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item.status = _tmpStatus
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Reads TaskInfo rows whose status equals exactly 2, using the same field-by-field
        // mapping. Opcode 26 repeats this query.
        22 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "select * from TaskInfo where status = 2"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
                val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
                val _columnIndexOfTotalBytes: Int = getColumnIndexOrThrow(_stmt, "totalBytes")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: MutableList<TaskInfo> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TaskInfo
                    _item = TaskInfo()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item.id = _tmpId
                    val _tmpFileName: String
                    _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    _item.fileName = _tmpFileName
                    val _tmpFilePath: String
                    _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
                    _item.filePath = _tmpFilePath
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    _item.url = _tmpUrl
                    val _tmpDownloadedBytes: Long
                    _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
                    _item.downloadedBytes = _tmpDownloadedBytes
                    val _tmpTotalBytes: Long
                    _tmpTotalBytes = _stmt.getLong(_columnIndexOfTotalBytes)
                    _item.totalBytes = _tmpTotalBytes
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item.status = _tmpStatus
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Reads every TaskInfo row with no filter and no ordering. Opcode 27 repeats this query.
        23 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "select * from TaskInfo"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
                val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
                val _columnIndexOfTotalBytes: Int = getColumnIndexOrThrow(_stmt, "totalBytes")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: MutableList<TaskInfo> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TaskInfo
                    _item = TaskInfo()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item.id = _tmpId
                    val _tmpFileName: String
                    _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    _item.fileName = _tmpFileName
                    val _tmpFilePath: String
                    _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
                    _item.filePath = _tmpFilePath
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    _item.url = _tmpUrl
                    val _tmpDownloadedBytes: Long
                    _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
                    _item.downloadedBytes = _tmpDownloadedBytes
                    val _tmpTotalBytes: Long
                    _tmpTotalBytes = _stmt.getLong(_columnIndexOfTotalBytes)
                    _item.totalBytes = _tmpTotalBytes
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item.status = _tmpStatus
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Identical to opcode 21, including the status < 2 filter and the mapping.
        24 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "select * from TaskInfo where status < 2"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
                val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
                val _columnIndexOfTotalBytes: Int = getColumnIndexOrThrow(_stmt, "totalBytes")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: MutableList<TaskInfo> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TaskInfo
                    _item = TaskInfo()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item.id = _tmpId
                    val _tmpFileName: String
                    _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    _item.fileName = _tmpFileName
                    val _tmpFilePath: String
                    _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
                    _item.filePath = _tmpFilePath
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    _item.url = _tmpUrl
                    val _tmpDownloadedBytes: Long
                    _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
                    _item.downloadedBytes = _tmpDownloadedBytes
                    val _tmpTotalBytes: Long
                    _tmpTotalBytes = _stmt.getLong(_columnIndexOfTotalBytes)
                    _item.totalBytes = _tmpTotalBytes
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item.status = _tmpStatus
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // BETWEEN is inclusive, so this removes rows with status 0 or 1. Rows with a negative
        // status are still returned by the status < 2 queries of opcodes 21 and 24 but are not
        // deleted here. The branch returns Unit.
        25 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "delete from TaskInfo where status between 0 and 1"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Identical to opcode 22: only rows with status 2.
        26 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "select * from TaskInfo where status = 2"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
                val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
                val _columnIndexOfTotalBytes: Int = getColumnIndexOrThrow(_stmt, "totalBytes")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: MutableList<TaskInfo> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TaskInfo
                    _item = TaskInfo()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item.id = _tmpId
                    val _tmpFileName: String
                    _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    _item.fileName = _tmpFileName
                    val _tmpFilePath: String
                    _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
                    _item.filePath = _tmpFilePath
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    _item.url = _tmpUrl
                    val _tmpDownloadedBytes: Long
                    _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
                    _item.downloadedBytes = _tmpDownloadedBytes
                    val _tmpTotalBytes: Long
                    _tmpTotalBytes = _stmt.getLong(_columnIndexOfTotalBytes)
                    _item.totalBytes = _tmpTotalBytes
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item.status = _tmpStatus
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Identical to opcode 23: every TaskInfo row.
        27 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "select * from TaskInfo"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
                val _columnIndexOfFilePath: Int = getColumnIndexOrThrow(_stmt, "filePath")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
                val _columnIndexOfTotalBytes: Int = getColumnIndexOrThrow(_stmt, "totalBytes")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _result: MutableList<TaskInfo> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TaskInfo
                    _item = TaskInfo()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item.id = _tmpId
                    val _tmpFileName: String
                    _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    _item.fileName = _tmpFileName
                    val _tmpFilePath: String
                    _tmpFilePath = _stmt.getText(_columnIndexOfFilePath)
                    _item.filePath = _tmpFilePath
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    _item.url = _tmpUrl
                    val _tmpDownloadedBytes: Long
                    _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
                    _item.downloadedBytes = _tmpDownloadedBytes
                    val _tmpTotalBytes: Long
                    _tmpTotalBytes = _stmt.getLong(_columnIndexOfTotalBytes)
                    _item.totalBytes = _tmpTotalBytes
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item.status = _tmpStatus
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        28 -> {
            // Passes the statement to an outside function and returns its result.
            ooooooo(p1 as SQLiteStatement)
        }
        else -> {
            // Catches every opcode not listed above and requires a SQLiteStatement. Any other
            // argument type throws at the cast.
            TriggerBasedInvalidationTracker.oOooooo(p1 as SQLiteStatement)
        }
    }
}
