/*
 * Holds a fragment, a url and a kind until invoked; invoking picks the action by kind and works
 * out the referer from the url only then.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.BrowserFragment
import app.welvavel.hdvideo.downloader.utils.Utils

/**
 * A browser action bound to a url, run later as a plain callback. Kind 1 (the "open" button of
 * UrlCopiedDialog) opens the url in the browser with its host as referer.
 */
class BrowserAction(
    private val fragment: BrowserFragment,
    private val url: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // A kind other than 1 matches no branch, so invoking does nothing.
        when (kind) {
            1 -> fragment.openShortCut(url, Utils.getReferer(url))
        }
    }
}
