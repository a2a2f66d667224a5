/*
 * Suspend task loading a video's thumbnail bitmap; a null video passes a null URL to the
 * extractor.
 */
package unnamed

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.PhVideoExtractor

class ThumbnailLoadTask(
    private val extractor: PhVideoExtractor,
    private val video: ModelVideoExtractor?
) {
    suspend fun run() = extractor.getBitmapFromUrl(video?.thumbUrl)
}
