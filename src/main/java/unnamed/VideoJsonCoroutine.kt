/*
 * Suspends and returns the extractor's getVideoJsonObject() result, with no dispatcher switch.
 */
package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.EpVideoExtractor

class VideoJsonCoroutine(val extractor: EpVideoExtractor) {
    suspend fun run() = extractor.getVideoJsonObject()
}
