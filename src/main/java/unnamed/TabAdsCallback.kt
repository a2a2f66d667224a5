/*
 * Invoked as a no-argument function, it hands the stored fragment and position to MainFragment's
 * static setViewPagerItem.
 */
package unnamed

import app.welvavel.hdvideo.downloader.home.MainFragment

/** Runs after the it_switch_tab interstitial closes: [MainFragment] moves its pager to [pos]. */
class TabAdsCallback(private val fragment: MainFragment, private val pos: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        MainFragment.setViewPagerItem(fragment, pos)
    }
}
