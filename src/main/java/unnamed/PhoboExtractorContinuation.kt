package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.PhoboVideoExtractor

/**
 * Wraps one suspending call and keeps no state beyond the extractor.
 */
internal class PhoboExtractorContinuation(private val extractor: PhoboVideoExtractor) {
		   // Re-enters the suspended extractor; its real arguments live in the saved state.
		   suspend fun run() = extractor.extractor(null, null)
}
