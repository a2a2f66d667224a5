package app.welvavel.hdvideo.downloader.browser.viewmodel

import app.welvavel.hdvideo.downloader.model.VideoItem

/**
 * Orders found videos highest resolution first, as BrowserViewModel.extractor sorts them. A
 * missing or non-numeric resolution sorts last.
 */
class BrowserViewModelExtractorComparator : Comparator<VideoItem> {
    override fun compare(first: VideoItem, second: VideoItem): Int {
        val a = first.resolution?.toIntOrNull() ?: Int.MIN_VALUE
        val b = second.resolution?.toIntOrNull() ?: Int.MIN_VALUE
        return b.compareTo(a)
    }
}
