/*
 * Concrete database behind DataBaseManager. It creates the two tables, checks at open time that
 * the stored schema matches the expected columns, and names the tables whose changes should
 * refresh observers. Room calls createOpenDelegate and createInvalidationTracker while opening the
 * database, and appDao hands out one lazily built AppDao_Impl. The table and column definitions
 * here must agree with each other and with the queries in AppDao.
 */
package app.welvavel.hdvideo.downloader.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

class DataBaseManager_Impl : DataBaseManager() {
    /**
     * Built on the first appDao call and reused after that. Kotlin's default lazy is synchronized,
     * so concurrent callers get the same instance.
     */
    private val _appDao: Lazy<AppDao> = lazy {
        AppDao_Impl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 1 must equal the @Database version. The first identity string is the one written
        // to room_master_table in createAllTables.
        val _openDelegate = object : RoomOpenDelegate(1, "450943e65c4a61cfc0b014f5b3bc7e72", "a1a45c5c85f8e66f930a1380454ca9fc") {
            override fun createAllTables(connection: SQLiteConnection) {
                // The primary key of History is link, so each link has one row. The key of
                // Bookmark is time, so two bookmarks with equal time collide.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `History` (`title` TEXT NOT NULL, `time` INTEGER NOT NULL, `link` TEXT NOT NULL, `linkFavicon` TEXT NOT NULL, PRIMARY KEY(`link`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`title` TEXT NOT NULL, `time` INTEGER NOT NULL, `link` TEXT NOT NULL, `linkFavicon` TEXT NOT NULL, PRIMARY KEY(`time`))")
                // Row 42 of room_master_table stores the identity string that later opens compare
                // against.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '450943e65c4a61cfc0b014f5b3bc7e72')")
            }

            // Drops only the two app tables and leaves room_master_table in place. This runs when
            // the database is rebuilt destructively.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `History`")
                connection.execSQL("DROP TABLE IF EXISTS `Bookmark`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Sets up change tracking on the open connection, which the LiveData queries in
                // AppDao depend on.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes any FTS content-sync triggers before a migration runs. No FTS tables are
                // declared here.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Each Column gives the name, SQL type, not-null flag and primary-key position,
                // where 1 marks the key and 0 a plain column. No default values are expected.
                val _columnsHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsHistory.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("link", TableInfo.Column("link", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHistory.put("linkFavicon", TableInfo.Column("linkFavicon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesHistory: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoHistory: TableInfo = TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory)
                // read loads the table's actual layout from the database. Any difference in
                // columns, keys or indices fails validation.
                val _existingHistory: TableInfo = read(connection, "History")
                // Returns at the first mismatch, so a bad History table stops Bookmark from being
                // checked. The message shows the expected and found layouts.
                if (!_infoHistory.equals(_existingHistory)) {
                    return RoomOpenDelegate.ValidationResult(false, """
              |History(app.welvavel.hdvideo.downloader.model.History).
              | Expected:
              |""".trimMargin() + _infoHistory + """
              |
              | Found:
              |""".trimMargin() + _existingHistory)
                }
                val _columnsBookmark: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsBookmark.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Here time, not link, has key position 1, which matches the Bookmark CREATE
                // statement.
                _columnsBookmark.put("time", TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmark.put("link", TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBookmark.put("linkFavicon", TableInfo.Column("linkFavicon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBookmark: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesBookmark: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoBookmark: TableInfo = TableInfo("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark)
                val _existingBookmark: TableInfo = read(connection, "Bookmark")
                if (!_infoBookmark.equals(_existingBookmark)) {
                    return RoomOpenDelegate.ValidationResult(false, """
              |Bookmark(app.welvavel.hdvideo.downloader.model.Bookmark).
              | Expected:
              |""".trimMargin() + _infoBookmark + """
              |
              | Found:
              |""".trimMargin() + _existingBookmark)
                }
                // Both tables match, so opening goes on.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Names the tables to watch; there are no FTS shadow tables or views. A table left out
        // here would not refresh its LiveData queries.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "History", "Bookmark")
    }

    override fun clearAllTables() {
        // Deletes every row from both tables but keeps the tables and the schema.
        super.performClear(false, "History", "Bookmark")
    }

    /**
     * Links AppDao to the converters its implementation declares, so Room can check that they were
     * supplied.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(AppDao::class, AppDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto migrations are declared, so both the spec set and the migration list are empty.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    override fun appDao(): AppDao = _appDao.value
}
