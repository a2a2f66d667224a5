/*
 * Asks the Xh extractor for a video item, passing true as its third argument, and then waits for
 * the thumbnail bitmap. The bitmap is attached only when it is non-null. Unlike the Vio loader, no
 * size is copied here.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.XhVideoExtractor

import kotlinx.coroutines.Deferred

class XhVideoLoader(private val xhExtractor: XhVideoExtractor, private val modelParam: ModelVideoExtractor, private val activity: Activity?, private val bitmapDeferred: Deferred<Bitmap?>) {

    suspend fun load(): VideoItem? {
                val item = xhExtractor.getMp4Url(modelParam, activity, true)
        // A null item returns without awaiting the bitmap deferred.
        if(item == null) return null
        else {
                    bitmapDeferred.await()?.let {
                        item.bitmap = it
                    }
        }
        return item
    }
}
