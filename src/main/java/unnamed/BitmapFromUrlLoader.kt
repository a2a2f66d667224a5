package unnamed

import android.graphics.Bitmap
import app.welvavel.hdvideo.downloader.videoextractor.PhoboVideoExtractor

suspend fun loadBitmapFromUrl(extractor: PhoboVideoExtractor?, url: String?): Bitmap? {
    // Throws NullPointerException when extractor is null; url is passed on unchecked.
    return extractor!!.getBitmapFromUrl(url)
}
