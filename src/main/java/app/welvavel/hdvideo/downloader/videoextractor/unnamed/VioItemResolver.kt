package app.welvavel.hdvideo.downloader.videoextractor.unnamed

import android.app.Activity
import android.graphics.Bitmap
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.videoextractor.VioVideoExtractor
import kotlinx.coroutines.Deferred
import unnamed.VioVideoLoader

/** One file of the video as a VideoItem with the shared thumbnail (see VioVideoLoader). */
suspend fun VioVideoExtractor.VioItemResolver(
    model: ModelVideoExtractor,
    activity: Activity?,
    thumbnail: Deferred<Bitmap?>
): VideoItem? = VioVideoLoader(this, model, activity, thumbnail).load()
