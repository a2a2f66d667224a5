/*
 * Delegates bitmap loading for the given URL to the VioVideoExtractor.
 */
package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.VioVideoExtractor

suspend fun VioBitmapLoader(
    videoExtractor: VioVideoExtractor,
    url: String,
) = videoExtractor.getBitmapFromUrl(url)
