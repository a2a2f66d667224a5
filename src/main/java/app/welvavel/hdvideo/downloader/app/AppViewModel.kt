/*
 * Holds app-wide download state as LiveData and feeds the VideoDownloadManager global listener
 * into it. setDownloadListener must run before download callbacks reach this model. The listener
 * then passes progress, errors and finished files to helper classes, handing them this model so
 * they can write results back. Most handoffs run on Dispatchers.IO inside viewModelScope, so they
 * are cancelled when the model is cleared. Progress updates run on Main.immediate instead.
 */
package app.welvavel.hdvideo.downloader.app

import android.app.Activity
import android.media.MediaScannerConnection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.welvavel.hdvideo.downloader.app.base.SingleLiveEvent
import app.welvavel.hdvideo.downloader.model.DownloadingItem
import app.welvavel.hdvideo.downloader.model.Video
import app.welvavel.hdvideo.downloader.model.VideoTaskItemHasID
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.listener.DownloadListener
import com.jeffmony.downloader.model.VideoTaskItem
import com.alnora.awesomedownloader.core.AwesomeDownloader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.DownloadProgressUpdater
import unnamed.MediaScanCompleteListener
import unnamed.NumbersTaskDecrementer
import unnamed.postNameVideoDownloadFinish
import unnamed.RemoveDownloadingItem
import unnamed.TaskCountIncrementer
import unnamed.UnhideVideosTask

class AppViewModel : BaseViewModel() {

    /**
     * SingleLiveEvent delivers each value to observers once instead of replaying it to new
     * observers.
     */
    var flagUpdateListVideo: SingleLiveEvent<String> = SingleLiveEvent()
    var sizeVideoDownloadFinish: String = "0KB"
    val nameVideoDownloadFinish: SingleLiveEvent<String> = SingleLiveEvent()
    var tasksDownloading: MutableLiveData<List<DownloadingItem>> = MutableLiveData()

    /**
     * Both counters start at 0, so reading value before any update gives 0 rather than null.
     */
    var numbersTaskInProgress: MutableLiveData<Int> = MutableLiveData(0)
    var numbersTaskInDownloaded: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Only this class writes the mutable backing field; outside code sees the read-only view
     * below.
     */
    private val _fileNameDownloadError: MutableLiveData<String> = MutableLiveData()
    val fileNameDownloadError: LiveData<String> get() = _fileNameDownloadError

    val listVideoHideCache = arrayListOf<Video>()

    /**
     * Built on first access, which in this class is setDownloadListener, so the same listener
     * object is registered every time.
     */
    private val mListener: DownloadListener by lazy {
        object : DownloadListener() {
            override fun onDownloadDefault(item: VideoTaskItem) {

            }

            override fun onDownloadPending(item: VideoTaskItem) {

            }

            override fun onDownloadPause(item: VideoTaskItem) {

            }

            override fun onDownloadPrepare(item: VideoTaskItem) {

            }

            override fun onDownloadSpeed(item: VideoTaskItem) {
            }

            override fun onDownloadStart(item: VideoTaskItem) {
            }

            override fun onDownloadError(item: VideoTaskItem) {
                // Callbacks for items that are not VideoTaskItemHasID are dropped, because the
                // notification and the list entry are keyed by its id.
                val taskItem = item as? VideoTaskItemHasID ?: return
                // An error with totalSize 0 is ignored: the task is not deleted, its notification
                // stays, and no error name is posted.
                if (taskItem.totalSize != 0L) {
                    AwesomeDownloader.notificationSender.cancelDownloadProgressNotification(taskItem.id.toInt(), taskItem.fileName)
                    _fileNameDownloadError.postValue(taskItem.fileName)
                    // The second argument is true, and the entry is also dropped from
                    // tasksDownloading by id.
                    VideoDownloadManager.getInstance().deleteVideoTask(taskItem.url, true)
                    removeTaskDownloading(taskItem.id)
                }
            }

            /**
             * The percent float is truncated to Int, so 99.9 becomes 99.
             */
            override fun onDownloadProgress(item: VideoTaskItem) {
                (item as? VideoTaskItemHasID)?.run {
                    updateProgress(
                        id,
                        percent.toInt(),
                        speed.toLong(),
                        downloadSize,
                        totalSize
                    )
                }
            }

            override fun onDownloadSuccess(item: VideoTaskItem) {
                val videoItem = item as? VideoTaskItemHasID ?: return
                // The notification id is the Long id narrowed to Int, the same key used when the
                // error path cancels it.
                AwesomeDownloader.notificationSender.cancelDownloadProgressNotification(videoItem.id.toInt(), videoItem.fileName)
                // Registers the finished file with the media store as MP4; the listener is handed
                // this model to act once scanning completes.
                MediaScannerConnection.scanFile(
                    MyApp.instance,
                    arrayOf(videoItem.filePath),
                    arrayOf(com.jeffmony.downloader.model.Video.Mime.MIME_TYPE_MP4),
                    MediaScanCompleteListener(videoItem, this@AppViewModel)
                )
            }
        }
    }

    /**
     * Replaces the contents in place, so anyone holding listVideoHideCache sees the new videos.
     */
    fun addVideoHide(videos: List<Video>) {
        listVideoHideCache.clear()
        listVideoHideCache.addAll(videos)
    }

    fun hideVideoCached(activity: Activity, videoHide: ((List<Video>) -> Unit)? = null) {
        // With an empty cache the callback gets the empty list at once, on the calling thread, and
        // no coroutine starts.
        if (listVideoHideCache.isEmpty()) {
            videoHide?.invoke(listVideoHideCache)
            return
        }
        // Errors while restoring hidden videos are silently ignored
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, _ -> },
            block = { UnhideVideosTask(this@AppViewModel, activity, videoHide).run() }
        )
    }


    fun removeTaskDownloading(id: Long) {
        viewModelScope.launch(Dispatchers.IO, block = { RemoveDownloadingItem(this@AppViewModel, id).remove() })
    }

    fun setDownloadListener() {
        // Does nothing if any global listener is already set, even one that is not mListener, so
        // repeated calls register nothing twice.
        if (VideoDownloadManager.getInstance().getmGlobalDownloadListener() != null) {
            return
        }
        VideoDownloadManager.getInstance().setGlobalDownloadListener(mListener)
    }


    fun setVideoDownloadFinish(name: String) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = { postNameVideoDownloadFinish(this@AppViewModel, name) }
        )
    }

    /**
     * Speed is passed last to DownloadProgressUpdater, after the byte counts, not in this method's
     * parameter order.
     */
    fun updateProgress(
        id: Long,
        percentCompleted: Int,
        speed: Long,
        totalCompletedBytes: Long,
        totalDownloadBytes: Long
    ) {
        // At once on the main thread, where the listener calls: the update is done before the
        // success that follows it, so it never lands after the finished task was removed.
        viewModelScope.launch(
            Dispatchers.Main.immediate, block = { DownloadProgressUpdater(
                this@AppViewModel,
                id,
                percentCompleted,
                totalCompletedBytes,
                totalDownloadBytes,
                speed
            ).run() }
        )
    }

    fun updateState(id: Long, isPause: Boolean) {
        // If no list has been published yet, nothing changes. Otherwise, for ids [1, 2],
        // updateState(2, true) copies item 2 with isPause true and keeps item 1 as it is.
        val updatedList = tasksDownloading.value?.map { item ->
            if (item.id == id) item.copy(isPause = isPause) else item
        } ?: return
        // Uses setValue, so this must be called on the main thread; the new list instance lets
        // observers see the change.
        tasksDownloading.value = updatedList
    }

    fun updateTaskDownloading(tasksDownloading: ArrayList<DownloadingItem>) {
        // postValue lets IO coroutines publish the list; the value arrives later on the main
        // thread.
        this.tasksDownloading.postValue(tasksDownloading)
    }

    fun updateValueTaskInDownloaded() {
        // The count is read here on the calling thread, and the IO task works from that value.
        val currentValue = numbersTaskInDownloaded.value
        viewModelScope.launch(
            Dispatchers.IO,
            block = { TaskCountIncrementer(this@AppViewModel, currentValue).run() }
        )
    }

    fun updateValueTaskInProgress() {
        // Same as above: the current count is read before the IO coroutine starts.
        val currentValue = numbersTaskInProgress.value
        viewModelScope.launch(
            Dispatchers.IO,
            block = { NumbersTaskDecrementer(this@AppViewModel, currentValue).run() }
        )
    }
}
