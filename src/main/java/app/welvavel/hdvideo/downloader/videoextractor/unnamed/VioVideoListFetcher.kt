package app.welvavel.hdvideo.downloader.videoextractor.unnamed

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.VioVideoExtractor
import unnamed.VimeoLinkFetcher

/** The downloadable files of a video, as VimeoLinkFetcher reads them. */
suspend fun VioVideoExtractor.VioVideoListFetcher(videoId: String): List<ModelVideoExtractor> =
    VimeoLinkFetcher(this, videoId).fetch()
