/*
 * Runs one of two MainFragment steps when posted, chosen by kind: 0 whitens the status bar, and
 * every other kind, not only 1, hides the ads.
 */
package unnamed

import app.welvavel.hdvideo.downloader.home.MainFragment

/** Runnable posted by [MainFragment]; [kind] selects the step: 0 whitens the status bar, 1 hides the ads after a purchase. */
class FragmentRunnable(private val fragment: MainFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> MainFragment.setWhiteStatusBar(fragment)
            else -> MainFragment.hideAdsAfterPurchase(fragment)
        }
    }
}
