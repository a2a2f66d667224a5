package unnamed

import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.videoextractor.EpVideoExtractor

suspend fun EpVideoExtractor.loadBitmap(bitmapUrl: String): Bitmap? {
    // Suspend wrapper around getBitmapFromUrl. A null result passes through unchanged.
    return getBitmapFromUrl(bitmapUrl)
}
