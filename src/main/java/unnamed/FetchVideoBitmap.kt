/*
 * Combines an extracted MP4 video item with a thumbnail bitmap that loads concurrently.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.PhoboVideoExtractor
import kotlinx.coroutines.Deferred

class FetchVideoBitmap(
    private val phoboExtractor: PhoboVideoExtractor,
    private val modelExtractor: ModelVideoExtractor,
    private val activity: Activity?,
    private val bitmapDeferred: Deferred<Bitmap?>
) {
    suspend fun fetch(): VideoItem? {
        // With no extracted item it returns null at once, without waiting for the bitmap.
        val result = phoboExtractor.getMp4Url(modelExtractor, activity) ?: return null
        val mBitmap = bitmapDeferred.await()
        // A null bitmap keeps the item's existing bitmap.
        if (mBitmap != null) result.bitmap = mBitmap
        return result
    }
}
