package unnamed

import app.welvavel.hdvideo.downloader.browser.BrowserFragment
import app.welvavel.hdvideo.downloader.core.MTCore

class HiddenWebViewLoader(
    private val fragment: BrowserFragment,
    private val url: String?
) {
    suspend fun load() {
        // The hidden WebView is created on first use.
        if (fragment.hiddenWebView == null)
            fragment.createHiddenWebView()
        // Without a given url, build one from the video id in the address bar
        val url = url ?: fragment.mViewModel
            .getIdTVideo(fragment.binding.editTextBrowser.text.toString())
            ?.let { MTCore.but() + it }
            ?: run {
                // If no video id is found in the address bar, the parsing dialog is closed and
                // nothing is loaded.
                fragment.dialogParsingUrl?.dismiss()
                return
            }
        fragment.hiddenWebView?.loadUrl(url)
    }
}
