package unnamed

import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.videoextractor.HvVideoExtractor

/** Loads the page thumbnail (the og:image url that HvVideoExtractor read). */
suspend fun HvVideoExtractor.thumbBitmapCoroutine(thumbUrl: String?): Bitmap? = getBitmapFromUrl(thumbUrl)
