/*
 * Builds a VideoItem for a model with PhVideoExtractor.getMp4Url, then fills in its bitmap and
 * size from two supplied Deferreds; returns null when no item is found.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.PhVideoExtractor
import kotlinx.coroutines.Deferred

class LoadVideoThumbnailAction(

  val extractor: PhVideoExtractor,
  val modelExtractor: ModelVideoExtractor,
  val activity: Activity?,

  val bitmapDeferred: Deferred<Bitmap?>,
  val sizeDeferred: Deferred<Long>,
  val width: Int,

  val height: Int) {

  suspend operator fun invoke(

  ): VideoItem? {
    val deferred = bitmapDeferred
    val videoItem: VideoItem? =
      extractor.getMp4Url(modelExtractor , activity )
    if (videoItem == null) {
      // Neither Deferred is awaited on this path.
      return null
    }
    val bitmap: Bitmap? = deferred.await()


    // A null bitmap leaves the item's existing bitmap unchanged.
    if (bitmap != null) {
      videoItem.bitmap = bitmap
    }
    // Missing model dimensions are passed as 0.
    videoItem.size = extractor.getSize(
      sizeDeferred.await(),
      width,
      height,
      modelExtractor.width?: 0,
      modelExtractor.height?: 0)
    return videoItem
  }
}
