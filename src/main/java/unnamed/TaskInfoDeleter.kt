/*
 * Function object bound to one task id. Kinds 0 and 1 pass the id and a SupportSQLiteDatabase to
 * two helpers on AutoClosingSupportSQLiteDatabase and return their results. Any other kind deletes
 * the TaskInfo row with that id through a SQLiteConnection and returns Unit.
 */
package unnamed

import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

class TaskInfoDeleter(
    private val taskId: Long,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        return when (kind) {
            0 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.oOooooo(
                taskId,
                p1 as SupportSQLiteDatabase
            )
            1 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.oOOoooo(
                taskId,
                p1 as SupportSQLiteDatabase
            )
            else -> {
                p1 as SQLiteConnection
                // use closes the statement even if binding or stepping throws; one step runs the
                // delete, and an id with no row deletes nothing.
                p1.prepare("delete from TaskInfo where id=?").use { _stmt ->
                    var _argIndex = 1
                    _stmt.bindLong(_argIndex, taskId)
                    _stmt.step()
                }
                Unit
            }
        }
    }
}
