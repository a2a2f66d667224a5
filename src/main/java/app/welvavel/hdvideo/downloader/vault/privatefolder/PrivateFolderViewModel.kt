/*
 * Feeds the private-folder screen. getVideoLock rescans the download folder on the IO dispatcher
 * into the shared MainActivity.videoHidden list, and scanPrivateFolderLambda, given this view
 * model, produces the result. getDuration reads a file's length for display.
 */
package app.welvavel.hdvideo.downloader.vault.privatefolder

import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.model.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.scanPrivateFolderLambda
import java.io.File

/** Lists the hidden videos of the download folder (see HideFileUtil) for the private folder. */
class PrivateFolderViewModel : BaseViewModel() {
    val videos = MutableLiveData<List<Video>>()

    /** Rebuilds MainActivity.videoHidden from the folder off the main thread and posts it. */
    fun getVideoLock() {
        viewModelScope.launch(Dispatchers.IO) {
            // Cleared first so that a rescan does not append to the previous results. Because the
            // list is shared through MainActivity, anyone reading it meanwhile sees it empty.
            MainActivity.videoHidden.clear()
            scanPrivateFolderLambda(File(MyApp.pathDirectory), this@PrivateFolderViewModel)(this)
        }
    }

    /** Duration in ms read from the file's metadata, 0 when it can't be read. */
    fun getDuration(uri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            // uri.path turns a file Uri into a filesystem path. A null path or an unreadable file
            // throws, and the method returns 0.
            retriever.setDataSource(uri.path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }
}
