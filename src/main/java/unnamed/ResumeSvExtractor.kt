/*
 * Calls the extractor's extractor with both arguments null, returning its result.
 */
package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.SvVideoExtractor

suspend fun resumeSvExtractor(extractor: SvVideoExtractor) =
    extractor.extractor(
        null, null
    )
