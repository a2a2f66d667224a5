/*
 * Supplies downloader storage on demand: mode 0 builds a new Room database for
 * DownloaderRoomDatabase from the manager's context, with no caching here, and any other mode
 * returns the task DAO from manager.database.value, which must already hold a
 * DownloaderRoomDatabase.
 */
package unnamed

import androidx.room.Room
import com.alnora.awesomedownloader.database.DownloadTaskManager
import com.alnora.awesomedownloader.database.DownloaderRoomDatabase

class DownloadDbProvider(
    val manager: DownloadTaskManager,
    val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                return Room.databaseBuilder(
                    manager.context,
                    DownloaderRoomDatabase::class.java,
                    "AwesomeDownloader_DB"
                ).build()
            }

            else -> {
                return (manager.database.value as DownloaderRoomDatabase).getTaskInfoDao()
            }

        }
    }
}
