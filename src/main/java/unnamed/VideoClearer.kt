/*
 * Delegates clearing videos to the browser fragment's view model through a suspending call.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.BrowserFragment

class VideoClearer(private val fragment: BrowserFragment) {
    suspend fun clear() = fragment.mViewModel.clearVideos()
}
