/*
 * Navigates the fragment up one level, doing nothing when no navigation controller is found.
 */
package unnamed

import app.welvavel.hdvideo.downloader.app.base.BaseFragment

class NavigateUpTask(
    private val fragment: BaseFragment
) {
    fun run() {
        fragment.findNavControllerSafely(fragment)?.navigateUp()
    }
}
