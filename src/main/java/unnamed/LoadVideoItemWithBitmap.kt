/*
 * Resolves a stream through the extractor and, only when that yields a VideoItem, awaits the
 * separately started bitmap job and attaches its result as the thumbnail. A null bitmap leaves the
 * item's current bitmap unchanged. A null item returns null without awaiting the deferred, which
 * this code neither waits on nor cancels. The extension function just builds the class and runs
 * it.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import app.welvavel.hdvideo.downloader.videoextractor.FhVideoExtractor
import com.jeffmony.downloader.m3u8.VideoExtractorM3u8
import kotlinx.coroutines.Deferred
import app.welvavel.hdvideo.downloader.model.VideoItem

class LoadVideoItemWithBitmap(
  private val extractor: FhVideoExtractor,
  private val m3u8Extractor: VideoExtractorM3u8,
  private val activity: Activity?,
  private val bitmapDeferred: Deferred<Bitmap?>
) {

  suspend fun run(): VideoItem? {
    val videoItem = extractor.getM3u8Url(m3u8Extractor, activity)
    if (videoItem != null) {
      val bitmap = bitmapDeferred.await()
      if (bitmap != null) {
        videoItem.bitmap = bitmap
      }
      return videoItem
    }
    return null
  }
}

/** One stream of the page as a VideoItem with the page thumbnail (FhVideoExtractor). */
suspend fun FhVideoExtractor.loadVideoItemWithBitmap(
  m3u8Extractor: VideoExtractorM3u8,
  activity: Activity?,
  bitmapDeferred: Deferred<Bitmap?>
): VideoItem? = LoadVideoItemWithBitmap(this, m3u8Extractor, activity, bitmapDeferred).run()
