/*
 * Posts a browser runnable on the root view when the fragment's URL passes the DNS check and a
 * gallery campaign exists.
 */
package unnamed

import app.welvavel.hdvideo.downloader.ads.gallery.GalleryCampaignConfig
import app.welvavel.hdvideo.downloader.browser.BrowserFragment

suspend fun DnsCheckCoroutine(fragment: BrowserFragment) {

    if (fragment.mViewModel.checkDNS(fragment.mWebUrl)) {
        if (GalleryCampaignConfig.get().camp != null) {
            fragment.binding.root.post(BrowserRunnable(fragment, 2))
        }
    }
}
