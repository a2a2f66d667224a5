package app.welvavel.hdvideo.downloader.videoextractor.unnamed

import android.graphics.Bitmap
import app.welvavel.hdvideo.downloader.videoextractor.VioVideoExtractor
import unnamed.VioBitmapLoader

/** The video's thumbnail, shared by all its files (see VioBitmapLoader). */
suspend fun VioVideoExtractor.VioThumbnailFetcher(thumbUrl: String): Bitmap? = VioBitmapLoader(this, thumbUrl)
