/*
 * Asks the given extractor for the video JSON object of the URL.
 */
package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.VioVideoExtractor

import org.json.JSONObject

suspend fun VideoJsonFetcher(extractor: VioVideoExtractor, url: String): JSONObject? =
    extractor.getVideoJsonObject(url)
