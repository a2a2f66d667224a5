/*
 * Suspending block that posts zero as the downloaded-task count to the app-wide view model.
 */
package unnamed

import app.welvavel.hdvideo.downloader.app.appViewModel
import kotlinx.coroutines.CoroutineScope

class LoadDownloadedCountCoroutine : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    appViewModel.numbersTaskInDownloaded.postValue(0)
  }
}
