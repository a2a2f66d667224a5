/*
 * Single Room database holding the History and Bookmark tables, reached through getInstance and
 * then appDao.
 */
package app.welvavel.hdvideo.downloader.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.welvavel.hdvideo.downloader.model.Bookmark
import app.welvavel.hdvideo.downloader.model.History

@Database(entities = [History::class, Bookmark::class], version = 1)
abstract class DataBaseManager : RoomDatabase() {

    abstract fun appDao(): AppDao

    companion object {
        private const val DATABASE_NAME = "hd_video_downloader"
        /**
         * Volatile so that a thread reading a non-null instance sees the fully built database.
         */
        @Volatile
        var instance: DataBaseManager? = null

        fun getInstance(context: Context): DataBaseManager {
            // Double-checked locking: the second null test inside the synchronized block stops two
            // threads from both building a database.
            return instance ?: synchronized(DataBaseManager::class.java) {
                instance ?: Room.databaseBuilder(
                    context,
                    DataBaseManager::class.java,
                    DATABASE_NAME
                )
                    .fallbackToDestructiveMigration()
                    .build().also { Companion.instance = it }
            }
        }
    }

}
