package app.welvavel.hdvideo.downloader.videoextractor.unnamed

import android.app.Activity
import android.graphics.Bitmap
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.XhVideoExtractor
import kotlinx.coroutines.Deferred
import unnamed.XhVideoLoader

/** One resolution of the page as a VideoItem with the shared thumbnail (see XhVideoLoader). */
suspend fun XhVideoExtractor.XhItemResolver(
    item: ModelVideoExtractor,
    activity: Activity?,
    thumbnail: Deferred<Bitmap?>
): VideoItem? = XhVideoLoader(this, item, activity, thumbnail).load()
