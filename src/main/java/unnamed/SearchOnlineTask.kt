/*
 * Runs the view model's online search for one stored query.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel

internal class SearchOnlineTask(
  private val viewModel: BrowserViewModel,
  private val query: String
) {
  suspend fun run() = viewModel.searchOnline(query)
}
