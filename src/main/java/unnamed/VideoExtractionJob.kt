/*
 * Runs one video extractor and merges its results into the browser view model's video list. It
 * reports the parsing state before and after, removing nulls and already-listed URLs. New videos
 * are sorted and inserted at the front.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModel
import app.welvavel.hdvideo.downloader.browser.viewmodel.BrowserViewModelExtractorComparator
import app.welvavel.hdvideo.downloader.browser.viewmodel.StateParing
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.OtherVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.VideoExtractor

internal class VideoExtractionJob(
  private val extractor: VideoExtractor,
  private val viewModel: BrowserViewModel,
  private val activity: Activity?
) {
  suspend fun run() {
    // An OtherVideoExtractor gets no PARING state; only the final state is posted.
    if (extractor !is OtherVideoExtractor) {
      viewModel._stateParsing.postValue(StateParing.PARING)
    }
    val extractorVideos = extractor.extractor(viewModel.viewModelScope, activity).filterNotNull()
    // Keep only videos whose url is not already listed
    val filteredVideos = extractorVideos.filter { extractorVideo ->
      viewModel.mDataVideo.none { it.url == extractorVideo.url }
    }
    // The new videos go ahead of earlier entries in comparator order; existing entries keep their
    // order after them.
    viewModel.mDataVideo.addAll(0, filteredVideos.sortedWith(BrowserViewModelExtractorComparator()))
    // DONE depends on the whole list, so earlier videos still give DONE when this run found
    // nothing new.
    if (viewModel.mDataVideo.isNotEmpty()) {
      viewModel._stateParsing.postValue(StateParing.DONE)
    } else {
      viewModel._stateParsing.postValue(StateParing.NONE)
    }
  }
}
