/*
 * In a coroutine, asks the extractor for the thumbnail URL of a page URL, then returns the bitmap
 * loaded from it.
 */
package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.DaimoVideoExtractor
import kotlinx.coroutines.CoroutineScope

internal class ThumbnailBitmapLoader(
    private val extractor: DaimoVideoExtractor,
    private val url: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        val thumbUrl = extractor.getThumbUrl(url)
        return extractor.getBitmapFromUrl(thumbUrl)
    }
}
