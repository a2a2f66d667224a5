/*
 * Fills the view model's suggestion list with history matches followed by online matches, and
 * publishes only a non-empty list, so a lookup that finds nothing leaves earlier suggestions
 * showing.
 */
package unnamed

import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadSuggestionsTask(
  private val viewModel: BrowserViewModel,
  private val query: String
) {

  suspend fun run() {
    coroutineScope {
      // Each async is awaited immediately, so the history and online lookups run one after the
      // other on the IO dispatcher, not concurrently.
      val historyResults = async(Dispatchers.IO) {
        SearchHistoryTask(viewModel, query)()
      }.await()

      // Xóa các item trùng bằng title
      val uniqueHistory = historyResults.distinctBy { it.title }

      val onlineResults = async(Dispatchers.IO) {
        SearchOnlineTask(viewModel, query)()
      }.await()

      // Gộp hai danh sách
      val combined = uniqueHistory + onlineResults

      if (combined.isNotEmpty()) {
        viewModel._suggestion.value = combined
      }
    }
  }
}
