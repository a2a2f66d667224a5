package unnamed

import app.welvavel.hdvideo.downloader.app.AppViewModel

class ClearHiddenVideosAction(

  val callback: ((Any?) -> Any?)?, val viewModel: AppViewModel
) {

  operator fun invoke() {
    // The callback sees the list before it is cleared.
    callback?.invoke(viewModel.listVideoHideCache)
    viewModel.listVideoHideCache.clear()
  }
}
