/*
 * A back-press handler bound to one ProgressFragment, which adds it on resume and removes it on
 * pause. It looks up the fragment's parent each time it fires, so it follows the fragment's
 * current host.
 */
package app.welvavel.hdvideo.downloader.progress

import androidx.activity.OnBackPressedCallback
import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.app.util.LogUtil
import app.welvavel.hdvideo.downloader.home.MainFragment

class ProgressBackPressedCallback(private val progressFragment: ProgressFragment) : OnBackPressedCallback(true) {
    // Back goes to the home tab when hosted in MainFragment, otherwise closes the activity
    override fun handleOnBackPressed() {
        LogUtil.t("vo day")
        val mainFragment = progressFragment.parentFragment as? MainFragment
        if (mainFragment == null) {
            // If the fragment has no activity, the safe call does nothing and the press is
            // consumed.
            progressFragment.activity?.finish()
            return
        }
        mainFragment.binding.mainBottom.setSelectedItemId(R.id.tab_home)
    }
}
