/*
 * After a short pause, starts a download for a found video: posts a progress notification at zero,
 * adds the item to the fragment's downloading list, starts the task with cookie and referer
 * headers, then hides the found-video dialog.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.BrowserFragment
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.model.VideoTaskItemHasID

import com.jeffmony.downloader.VideoDownloadManager
import com.alnora.awesomedownloader.core.AwesomeDownloader

import kotlinx.coroutines.delay

suspend fun showDownloadNotification(
    videoItem: VideoItem, videoSize: Long, fragment: BrowserFragment, task: VideoTaskItemHasID
) {

    delay(250)

    // When the notification sender is not initialized, nothing else happens, so no download
    // starts.
    if (AwesomeDownloader.notificationSenderInitialized()) {

        AwesomeDownloader.notificationSender
            .showDownloadProgressNotification(
                videoItem.name,
                videoSize,
                0
            )

        fragment.addTaskToListDownloading(
            videoItem.bitmap,
            videoItem.fileName,
            videoSize,
            videoItem.url
        )

        val headers = HashMap<String, String>()

        // Cookie is added only when non-null and non-empty.
        if (videoItem.cookie != null && (videoItem.cookie.isNotEmpty() || videoItem.cookie.isNotBlank())) {
            headers["Cookie"] = videoItem.cookie
        }

        if (fragment.mVideoReferer.isEmpty() || fragment.mVideoReferer.isNotBlank()) {
            headers["Referer"] = fragment.mVideoReferer
        }

        VideoDownloadManager.getInstance().startDownloadWithHeader(task, headers)

        fragment.bottomDialogVideoFound?.dialog?.hide()

    }

}
