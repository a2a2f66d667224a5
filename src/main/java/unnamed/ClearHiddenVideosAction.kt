/*
 * Hands the view model's hidden-video cache to an optional callback, then clears that cache
 * whether or not a callback was given.
 */
package unnamed

import app.welvavel.hdvideo.downloader.app.AppViewModel
import app.welvavel.hdvideo.downloader.model.Video

class ClearHiddenVideosAction(

  val callback: ((List<Video>) -> Unit)?, val viewModel: AppViewModel
) {

  operator fun invoke() {
    callback?.invoke(viewModel.listVideoHideCache)
    viewModel.listVideoHideCache.clear()
  }
}
