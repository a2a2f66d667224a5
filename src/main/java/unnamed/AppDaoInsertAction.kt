/*
 * Runs one history write on the given SQLite connection: kind 0 goes to
 * historyDeleteOrUpdateAdapter.handle, and any other kind inserts through historyInsertAdapter.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

import app.welvavel.hdvideo.downloader.model.History
import app.welvavel.hdvideo.downloader.room.AppDao_Impl

internal class AppDaoInsertAction(val dao: AppDao_Impl, val history: History, val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(_connection: SQLiteConnection) {
        when(kind){
            0 -> dao.historyDeleteOrUpdateAdapter.handle(_connection, history)
            else -> dao.historyInsertAdapter.insert(_connection, history)
        }
    }
}
