package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.OtherVideoExtractor

// Re-enters the extractor's suspend function with empty arguments.
class OtherVideoExtractorContinuation(
    val e: OtherVideoExtractor
) {
    /**
     * Both arguments are always null, whatever state this wrapper holds.
     */
    suspend fun resume() = e.extractor(null, null)
}
