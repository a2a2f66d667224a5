package unnamed

import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.videoextractor.PhDotVVideoExtractor

/** Loads the page thumbnail that every stream of PhDotVVideoExtractor shares; null without one. */
suspend fun ThumbnailFetchCoroutine(extractor: PhDotVVideoExtractor, thumbnailUrl: String?): Bitmap? =
    extractor.getBitmapFromUrl(thumbnailUrl)
