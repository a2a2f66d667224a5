/*
 * Queries MediaStore for this app's videos, turns each usable row into a Video, and publishes the
 * list both to MainActivity's static videoList and through the view model's _videoDownloaded. The
 * query filter depends on the OS version, and the sort order comes from MainActivity's static sort
 * settings. Rows are skipped if they are .ts files, missing, unwritable, or have an empty or
 * dot-prefixed name. If the query itself fails, whatever was collected is still posted.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import app.welvavel.hdvideo.downloader.app.base.AppPreference
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.home.viewmodel.MainViewModel
import app.welvavel.hdvideo.downloader.model.Video

import java.io.File

class MediaStoreVideoLoader(
    private val context: Context,
    private val viewModel: MainViewModel
) {
    suspend fun load() {

        val mediaList: MutableList<Video> = mutableListOf()
        // Declared outside the try so the finally block can close it on every path.
        var cursor: Cursor? = null
        val projection = arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.DATE_ADDED
        )
        val selection: String
        val selectionArgs: Array<String>
        // Android 11+ filters by owner package, older versions by the download folder in the path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            selection = MediaStore.Video.Media.OWNER_PACKAGE_NAME + "=?"
            selectionArgs = arrayOf(context.packageName)
        } else {
            // Before Android 11 the match is a SQL LIKE on the file path, and the % on both sides
            // accepts any path containing the folder name.
            selection = MediaStore.Video.Media.DATA + " like? "
            selectionArgs = arrayOf("%Xvd Video Download%")
        }
        try {
            // A null sort order lets the provider apply its default ordering.
            val sortOrder: String? = MainActivity.sortList[MainActivity.sortValue]
            cursor = context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
            // A null cursor posts nothing and leaves MainActivity.videoList unchanged.
            if (cursor != null) {
                val idColumn: Int = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                val bucketIdColumn: Int = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)
                val bucketNameColumn: Int =
                    cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                val dataPathColumn: Int = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
                val displayNameColumn: Int =
                    cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                val duration: Int = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                if (cursor.count >= 1) {
                    while (cursor.moveToNext()) {
                        // Despite its name, data holds the MediaStore _ID as a string; the file
                        // path is read separately from DATA.
                        val data = cursor.getString(idColumn)
                        val bucketId = cursor.getInt(bucketIdColumn)
                        val bucketDisplayName = cursor.getString(bucketNameColumn) ?: ""
                        val dataPath = cursor.getString(dataPathColumn)
                        val displayName = cursor.getString(displayNameColumn) ?: ""
                        // MediaStore reports DURATION in milliseconds.
                        val videoDuration = cursor.getLong(duration)
                        try {
                            val file = File(dataPath)
                            // continue here skips to the next row of the while loop, so .ts files
                            // never reach the Video constructor.
                            if (file.extension == "ts") continue
                            val uri = Uri.fromFile(file)
                            val media = Video(
                                data,
                                displayName,
                                videoDuration,
                                bucketDisplayName,
                                file.length().toString(),
                                dataPath,
                                uri,
                                bucketId
                            )
                            // Testing isNotEmpty first keeps displayName[0] from throwing on an
                            // empty name.
                            if (file.exists() && file.canWrite() && displayName.isNotEmpty() && displayName[0].toString() != ".") {
                                mediaList.add(media)
                            }
                        } catch (exception: Exception) {
                            // A failure on one row drops only that row, and the loop moves on to
                            // the next.
                            exception.printStackTrace()

                        }


                    }
                }
                // The flag is only ever set to true here; it is not reset when videos are found.
                if (mediaList.isEmpty()) {
                    AppPreference.get().isLastVideoPlayed = true
                }
                // The static field gets its own ArrayList copy, so later changes to mediaList do
                // not reach it.
                MainActivity.videoList = ArrayList(mediaList)
                viewModel._videoDownloaded.postValue(mediaList)

            }
        } catch (exception: Exception) {
            // On a query or column failure the partial list is still posted, but
            // MainActivity.videoList is not updated.
            viewModel._videoDownloaded.postValue(mediaList)

            exception.printStackTrace()

        } finally {
            // Errors from closing are swallowed so they cannot replace the outcome above.
            try {
                cursor?.close()
            } catch (ignored: Exception) {
            }
        }
    }
}
