/*
 * Fills the fragment's recommended-site list from the remote suggest-site config only while it is
 * still null, and attaches one adapter only when none exists yet.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.BrowserFragment
import app.welvavel.hdvideo.downloader.suggestsite.adapter.SuggestSiteAdapter
import app.welvavel.hdvideo.downloader.suggestsite.config.SuggestSiteConfig

internal suspend fun BrowserFragment.loadRecommendSites() {
    if (recommendSites == null) {
        val recommendSiteRemote = SuggestSiteConfig.get().recommendSites

        recommendSites = recommendSiteRemote.toMutableList()
        // A single adapter instance backs both recycler views, so both show the same list.
        if (adapterSuggestSite == null) {
            recommendSites?.let {
                adapterSuggestSite = SuggestSiteAdapter(
                    it,
                    getItemRecommendSiteClick()
                )

                binding.rcvSuggestSiteHome.adapter = adapterSuggestSite
                binding.rcvSuggestSiteBrowser.adapter = adapterSuggestSite
            }
        }
    }
}
