/*
 * Runs after the media scanner finishes with a downloaded file and finalises the matching task;
 * the scanned path and uri are not used. A task with totalSize 0 is deleted from
 * VideoDownloadManager and nothing else runs. Otherwise it shows a done notification keyed by the
 * task id and removes the task from the view model's downloading set. It then updates the
 * in-progress and downloaded values, records the file name and a size string, and launches
 * deleteTaskAfterDelay in viewModelScope so the wait does not block this callback.
 */
package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.welvavel.hdvideo.downloader.app.AppViewModel
import app.welvavel.hdvideo.downloader.app.base.AppPreference
import app.welvavel.hdvideo.downloader.model.VideoTaskItemHasID
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.utils.VideoStorageUtils
import com.alnora.awesomedownloader.core.AwesomeDownloader
import kotlinx.coroutines.launch

class MediaScanCompleteListener(
    val taskItem: VideoTaskItemHasID,
    val viewModel: AppViewModel
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        taskItem.run {
            if (totalSize == 0L) {
                VideoDownloadManager.getInstance().deleteVideoTask(url, true)
                return@run
            }
            AwesomeDownloader.notificationSender.showDownloadDoneNotification(taskItem.id.toInt(), filePath)
            viewModel.removeTaskDownloading(taskItem.id)
            AppPreference.get().isLastVideoPlayed = false
            // postValue rather than setValue, since scanner callbacks can arrive off the main
            // thread.
            viewModel.flagUpdateListVideo.postValue(fileName)
            viewModel.updateValueTaskInProgress()
            viewModel.updateValueTaskInDownloaded()
            viewModel.setVideoDownloadFinish(taskItem.fileName)
            viewModel.sizeVideoDownloadFinish = VideoStorageUtils.getSizeStr(totalSize)
            viewModel.viewModelScope.launch { deleteTaskAfterDelay(taskItem) }
        }
    }
}
