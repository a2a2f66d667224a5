/*
 * Posts the given count plus one as the number of downloaded tasks.
 */
package unnamed

import app.welvavel.hdvideo.downloader.app.AppViewModel

internal class TaskCountIncrementer(
  private val viewModel: AppViewModel,
  private val count: Int?
) {
  suspend fun run() {
    // count must be non-null; a null value makes !! throw NullPointerException.
    viewModel.numbersTaskInDownloaded.postValue(count!! + 1)
  }
}
