/*
 * Asks the Vio extractor for a video item and then waits for the thumbnail bitmap. It attaches the
 * bitmap if one arrives and copies the size from the model.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.VioVideoExtractor

import kotlinx.coroutines.Deferred

class VioVideoLoader(private val vioExtractor: VioVideoExtractor, private val modelParam: ModelVideoExtractor, private val activity: Activity?, private val bitmapDeferred: Deferred<Bitmap?>) {

    suspend fun load(): VideoItem? {
            val item = vioExtractor.getMp4Url(modelParam, activity)
        // A null item returns at once, so the bitmap deferred is never awaited.
        if(item == null) return null
        else {
            // A null bitmap leaves the item's existing bitmap unchanged.
            bitmapDeferred.await()?.let {
                item.bitmap = it
            }
            item.size = modelParam.size
        }
        return item
    }
}
