/*
 * Renames files in place to hide or show them. toggleFileVisibility checks the current state and
 * derives the new name with getFilenameWithoutExtensionFromName and getUniqueFileName. It then
 * renames the file and asks the media scanner to refresh both paths before reporting back.
 */
package app.welvavel.hdvideo.downloader.vault.utils

import android.app.Activity
import android.media.MediaScannerConnection
import java.io.File

/**
 * Hides a video by giving it a leading dot in its own folder: the MediaStore listing
 * (MediaStoreVideoLoader, getAllVideos) leaves out dot names, and the private folder
 * (scanPrivateFolderLambda) lists exactly those. Unhiding drops the dot again. Both paths are
 * rescanned, so MediaStore forgets the old name and indexes the new one.
 */
object HideFileUtil {

    /**
     * Hides the file at path (isHide true) or makes it visible again (false). A file already in
     * the asked state, or missing, is left alone. callback gets whether the file was renamed and
     * its path afterwards. A name that is taken gets a " (n)" suffix.
     */
    fun toggleFileVisibility(
        activity: Activity,
        path: String,
        isHide: Boolean = false,
        callback: ((Boolean, String) -> Unit)? = null
    ) {
        val file = File(path)
        val folder = file.parentFile
        // Returns early when the file is already in the asked state: hiding ".clip.mp4" or showing
        // "clip.mp4" leaves the file untouched.
        if (!file.exists() || folder == null || file.name.startsWith(".") == isHide) {
            callback?.invoke(false, path)
            return
        }
        // Starts from the visible name so both directions work the same way: ".clip.mp4" and
        // "clip.mp4" both give the base "clip" and the extension "mp4".
        val visibleName = file.name.removePrefix(".")
        val baseName = getFilenameWithoutExtensionFromName(visibleName)
        val target = File(folder, getUniqueFileName(folder, if (isHide) ".$baseName" else baseName, file.extension))
        // renameTo returns false instead of throwing, for example without write permission. The
        // callback then gets the old path.
        if (!file.renameTo(target)) {
            callback?.invoke(false, path)
            return
        }
        // The scan is fire-and-forget, so the callback can run before MediaStore has reindexed
        // either path.
        MediaScannerConnection.scanFile(activity.applicationContext, arrayOf(path, target.path), null, null)
        callback?.invoke(true, target.path)
    }

    /**
     * Returns "name.extension", or "name (n).extension" with the first n that is free in directory.
     * ownName, the name of the file being renamed, counts as free.
     */
    fun getUniqueFileName(directory: File, name: String, extension: String, ownName: String? = null): String {
        val suffix = if (extension.isEmpty()) "" else ".$extension"
        var candidate = name + suffix
        var index = 1
        // For "clip" and "mp4" with clip.mp4 and clip (1).mp4 already present, the loop returns
        // "clip (2).mp4".
        while (candidate != ownName && File(directory, candidate).exists()) {
            candidate = "$name ($index)$suffix"
            index++
        }
        return candidate
    }
}

/** "clip.mp4" gives "clip"; a name without a dot after its first character is returned as is. */
fun getFilenameWithoutExtensionFromName(name: String): String {
    val dot = name.lastIndexOf('.')
    return if (dot > 0) name.substring(0, dot) else name
}
