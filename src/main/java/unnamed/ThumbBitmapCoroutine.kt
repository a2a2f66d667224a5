package unnamed

import android.graphics.Bitmap

import app.welvavel.hdvideo.downloader.videoextractor.HvVideoExtractor

import kotlinx.coroutines.Deferred

import org.jsoup.nodes.Document

suspend fun thumbBitmap(videoExtractor: HvVideoExtractor, thumbDocument: Deferred<Document>): Bitmap? {
    // Waits for the parsed document before resolving and loading its thumbnail URL.
    return videoExtractor.getBitmapFromUrl(videoExtractor.getUrlThumb(thumbDocument.await()))
}
