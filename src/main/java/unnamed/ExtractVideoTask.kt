/*
 * Holds a URL, request headers and an optional activity, and passes them to the extractor's
 * resolution lookup when run inside a coroutine.
 */
package unnamed

import android.app.Activity

import app.welvavel.hdvideo.downloader.videoextractor.VideoExtractor

import java.util.HashMap

class ExtractVideoTask(
    private val extractor: VideoExtractor,
    private val url: String,
    private val headers: Map<String, String>,
    private val activity: Activity?
) {
    // call the extractor
    suspend fun run() = extractor.getVideoResolution(url, headers, activity)
}
