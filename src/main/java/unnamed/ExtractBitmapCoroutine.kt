/*
 * Suspending block that asks the extractor for a bitmap from the model's thumbnail URL and returns
 * its result, which may be null; a null model passes a null URL.
 */
package unnamed

import android.graphics.Bitmap
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.YpVideoExtractor
import kotlinx.coroutines.CoroutineScope

class ExtractBitmapCoroutine(
  private val extractor: YpVideoExtractor,
  private val videoModel: ModelVideoExtractor?
) : suspend (CoroutineScope) -> Bitmap? {
  override suspend fun invoke(scope: CoroutineScope): Bitmap? {
    return extractor.getBitmapFromUrl(videoModel?.thumbUrl)
  }
}
