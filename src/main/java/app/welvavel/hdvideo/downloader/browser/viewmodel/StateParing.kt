package app.welvavel.hdvideo.downloader.browser.viewmodel

/**
 * Where the video search of the current page stands: nothing found, still parsing, or done with
 * videos in BrowserViewModel.mDataVideo.
 */
enum class StateParing {
    NONE,
    PARING,
    DONE
}
