/*
 * Builds a coroutine block that turns each dot-prefixed file in a folder into a Video, appends it
 * to MainActivity.videoHidden, then posts that list.
 */
package unnamed

import android.net.Uri

import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.model.Video
import app.welvavel.hdvideo.downloader.vault.privatefolder.PrivateFolderViewModel

import java.io.File

import kotlinx.coroutines.CoroutineScope

/**
 * If listFiles returns null (not a directory or an I/O error), nothing is added, but the list is
 * still posted.
 */
fun scanPrivateFolderLambda(
    folder: File, privateFolderViewModel: PrivateFolderViewModel
): suspend CoroutineScope.() -> Unit = {
    // Collect the hidden files (names starting with ".") of the folder
    folder.listFiles()?.forEach { file ->
        if (file.name.isNotEmpty() && file.name[0].toString() == ".") {
            // The leading dot is dropped, so ".clip.mp4" becomes "clip.mp4"; a name of just "."
            // stays ".".
            val videoName = if (file.name.length > 1) file.name.substring(1) else file.name
            val uri = Uri.fromFile(file)
            // Album falls back to "AnyDownloader" when there is no parent; size is the byte length
            // as a decimal string.
            val video = Video(
                file.path,
                videoName,
                privateFolderViewModel.getDuration(uri),
                file.parentFile?.name ?: "AnyDownloader",
                file.length().toString(),
                file.path,
                uri
            )
            MainActivity.videoHidden.add(video)
        }
    }
    // Publish the hidden videos
    privateFolderViewModel.videos.postValue(MainActivity.videoHidden)
}
