/*
 * Loads a bitmap through the extractor from the model's thumbUrl; a null model passes a null URL.
 */
package unnamed

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.XhVideoExtractor

suspend fun ThumbnailLoader(
    videoExtractor: XhVideoExtractor,
    modelVideoExtractor: ModelVideoExtractor?,
) = videoExtractor.getBitmapFromUrl(modelVideoExtractor?.thumbUrl)
