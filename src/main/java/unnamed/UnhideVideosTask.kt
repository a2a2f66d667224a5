/*
 * Makes every cached hidden video visible again, then finishes on the main thread by running the
 * clearing action with the callback and view model.
 */
package unnamed

import android.app.Activity

import app.welvavel.hdvideo.downloader.app.AppViewModel
import app.welvavel.hdvideo.downloader.model.Video
import app.welvavel.hdvideo.downloader.vault.utils.HideFileUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnhideVideosTask(
    private val viewModel: AppViewModel,
    private val activity: Activity,
    private val onDone: ((List<Video>) -> Unit)?
) {
    suspend fun run() {
        // Runs on the caller's dispatcher; true is the visibility flag passed per video path.
        viewModel.listVideoHideCache.forEach { video ->
            HideFileUtil.toggleFileVisibility(activity, video.path, true)
        }
        // Runs only after all toggles complete, so the action sees finished file changes.
        withContext(Dispatchers.Main) {
            ClearHiddenVideosAction(onDone, viewModel).invoke()
        }
    }
}
