package app.welvavel.hdvideo.downloader.videoextractor.unnamed

import android.graphics.Bitmap
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.XhVideoExtractor

/** The thumbnail that all resolutions of the page share: the first entry's, null without one. */
suspend fun XhVideoExtractor.XhFirstItemResolver(firstItem: ModelVideoExtractor?): Bitmap? =
    getBitmapFromUrl(firstItem?.thumbUrl)
