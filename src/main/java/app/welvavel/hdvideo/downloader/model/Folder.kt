package app.welvavel.hdvideo.downloader.model

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.welvavel.hdvideo.downloader.home.MainActivity
import java.io.File

/** A MediaStore bucket (folder) that holds at least one listed video. */
data class Folder(val id: Int, val folderName: String)

/**
 * Reads this app's downloaded videos from MediaStore, the same rows as MediaStoreVideoLoader:
 * owner package on Android 11+, the download folder in the path before; "ts" parts, missing or
 * read-only files and hidden names (leading dot, see HideFileUtil) are left out. Each new bucket
 * is added to MainActivity.folderList.
 */
fun getAllVideos(context: Context): ArrayList<Video> {
    val videos = ArrayList<Video>()
    val projection = arrayOf(
        MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media._ID,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DURATION, MediaStore.Video.Media.BUCKET_ID
    )
    val (selection, args) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        MediaStore.Video.Media.OWNER_PACKAGE_NAME + "=?" to arrayOf(context.packageName)
    else MediaStore.Video.Media.DATA + " like? " to arrayOf("%Xvd Video Download%")
    try {
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, args,
            MainActivity.sortList[MainActivity.sortValue]
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)) ?: continue
                val name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)) ?: ""
                val file = File(path)
                if (file.extension == "ts" || !file.exists() || !file.canWrite() || name.isEmpty() || name[0] == '.') continue
                val folderId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID))
                val folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)) ?: ""
                videos.add(
                    Video(
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)), name,
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)),
                        folderName, file.length().toString(), path, Uri.fromFile(file), folderId
                    )
                )
                if (MainActivity.folderList.none { it.id == folderId }) {
                    MainActivity.folderList.add(Folder(folderId, folderName))
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return videos
}
