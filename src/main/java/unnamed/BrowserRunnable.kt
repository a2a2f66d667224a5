/*
 * Wraps one of four browser-fragment actions as a Runnable, choosing it by the taskType integer
 * given at construction.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.BrowserFragment

class BrowserRunnable(
    private val browserContext: BrowserFragment,
    private val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> BrowserFragment.updateBoundRect(browserContext)
            1 -> BrowserFragment.hideChildAds(browserContext)
            2 -> {
                browserContext.binding.mainWebView.loadUrl("file:///android_asset/error.html")
            }
            else -> {
                // Any taskType besides 0, 1 or 2 lands here and passes canGoForward() to
                // enableButton for btnNext.
                val target = browserContext.binding.btnNext
                browserContext.enableButton(target, browserContext.binding.mainWebView.canGoForward())
            }
        }
    }
}
