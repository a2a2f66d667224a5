/*
 * Downloads and parses the page at urlToGetHtml with Jsoup, blocking the calling thread.
 */
package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.HvVideoExtractor

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

suspend fun HvVideoExtractor.htmlFetcher(): Document {
    return Jsoup.connect(urlToGetHtml).get()
}
