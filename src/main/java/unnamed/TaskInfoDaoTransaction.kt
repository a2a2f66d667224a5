package unnamed

import androidx.sqlite.SQLiteConnection
import com.alnora.awesomedownloader.database.TaskInfo
import com.alnora.awesomedownloader.database.TaskInfoDao_Impl

/**
 * This class is used to insert, delete or update a group of taskinfo in one go instead of doing for individual taskinfo
 *
 * @param taskinfo is an array of taskinfos used for the database operation
 */
class TaskInfoDaoTransaction(private val dao: TaskInfoDao_Impl, private val taskinfo: Array<TaskInfo>, private val id: Int) : (SQLiteConnection) -> Any {
  override fun invoke(connection: SQLiteConnection): Any {
    // Ids 0 and 2 both run the update adapter and return its result; delete and insert return
    // Unit.
    return when (id) {
      0 -> dao.__updateAdapterOfTaskInfo.handleMultiple(connection, taskinfo)
      1 -> {
        dao.__deleteAdapterOfTaskInfo.handleMultiple(connection, taskinfo)
        Unit
      }
      2 -> dao.__updateAdapterOfTaskInfo.handleMultiple(connection, taskinfo)
      else -> {
        // Any id other than 0, 1 or 2 inserts, so an unknown id never fails.
        dao.__insertAdapterOfTaskInfo.insert(connection, taskinfo)
        Unit
      }
    }
  }
}
