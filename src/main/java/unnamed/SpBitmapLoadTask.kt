/*
 * Suspending wrapper that fetches the bitmap for one URL through SpVideoExtractor; the result may
 * be null.
 */
package unnamed

import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.videoextractor.SpVideoExtractor

internal class SpBitmapLoadTask(
    private val extractor: SpVideoExtractor,
    private val url: String,
) {
    suspend fun run(): Bitmap? {
        return extractor.getBitmapFromUrl(url)
    }
}
