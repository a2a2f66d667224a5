/*
 * Resumes the browser view model's search-history call, passing null as its argument.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel

internal class SearchHistoryContinuation(private val viewModel: BrowserViewModel) {
    suspend fun resume(): Any? = viewModel.searchHistory(null)
}
