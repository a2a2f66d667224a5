/*
 * Runs the view model's history search for one query.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel

internal class SearchHistoryTask(
  private val viewModel: BrowserViewModel,
  private val query: String
) {
  suspend fun run() = viewModel.searchHistory(query)
}
