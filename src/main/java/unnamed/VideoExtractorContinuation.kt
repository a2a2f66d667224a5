package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.VideoExtractor

/** Calls [VideoExtractor.getVideoResolution] with no arguments set. */
suspend fun VideoExtractor.resolveVideo(): Any? {
    // The result is untyped; callers must cast it themselves.
    return this.getVideoResolution(null, null, null)
}
