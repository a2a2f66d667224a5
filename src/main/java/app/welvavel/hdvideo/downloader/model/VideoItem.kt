/*
 * Describes a video found for download, with its request cookie and referer, and derives its
 * target file in MyApp.pathDirectory from the current name. Since file, fileName and filePath are
 * computed on each access, renaming through updateNewName moves all three at once.
 */
package app.welvavel.hdvideo.downloader.model

import android.graphics.Bitmap
import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.vault.utils.HideFileUtil
import app.welvavel.hdvideo.downloader.vault.utils.getFilenameWithoutExtensionFromName
import java.io.File

data class VideoItem(

    var name: String,
    val url: String,
    val cookie: String?,
    val referer: String,
    var duration: String?,
    var size: Long?,
    var bitmap: Bitmap?,
    val resolution: String? = null,
    var isSelected : Boolean = false
) {
    var isDownLoaded: Boolean = false
    var pageName : String? = null


    val file: File
        get() = File(MyApp.pathDirectory, fileName)

    val fileName: String
        get() = "${name}.mp4"

    val filePath: String
        get() = file.path

    // Picks a name not yet taken in the download directory; keeps the old one if none comes back
    fun updateNewName() {
        val tempOldName = name
        name = HideFileUtil.getUniqueFileName(File(MyApp.pathDirectory), name, "mp4")
        // A non-empty result goes through getFilenameWithoutExtensionFromName because fileName
        // appends .mp4 itself. An empty one restores the previous name.
        name = if (name.length>0) getFilenameWithoutExtensionFromName(name) else
            tempOldName
    }
}
