/*
 * Fetches a bitmap for a URL through a PhoboVideoExtractor, and wraps that call in a suspend
 * function object taking a CoroutineScope so it can serve as a coroutine block.
 */
package unnamed

import android.graphics.Bitmap
import app.welvavel.hdvideo.downloader.videoextractor.PhoboVideoExtractor
import kotlinx.coroutines.CoroutineScope

suspend fun loadBitmapFromUrl(extractor: PhoboVideoExtractor?, url: String?): Bitmap? {
    // Throws NullPointerException when extractor is null.
    return extractor!!.getBitmapFromUrl(url)
}

/** loadBitmapFromUrl as the block of an async (PhoboVideoExtractor's thumbnail). */
class BitmapFromUrlLoader(
    private val extractor: PhoboVideoExtractor?,
    private val url: String?
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = loadBitmapFromUrl(extractor, url)
}
