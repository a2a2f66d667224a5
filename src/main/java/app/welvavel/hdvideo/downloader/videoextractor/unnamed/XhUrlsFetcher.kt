/*
 * Scrapes a video page with Jsoup into ModelVideoExtractor entries. XhUrlsFetcher fetches the
 * page, reads the page-level metadata once and collects the source URLs. heightOf supplies each
 * entry's resolution, and metaContent reads meta tags by property or name.
 */
package app.welvavel.hdvideo.downloader.videoextractor.unnamed

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.XhVideoExtractor
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

private val HEIGHT_IN_TEXT = Regex("(\\d{3,4})p")

/**
 * Reads the video page at url and lists one entry per resolution: each `<source>` of the page's
 * `<video>` (or the video's own src), its height from the source's size/res/label attribute or a
 * "720p" in its label or url, the page title (og:title, else <title>) suffixed with the height,
 * the page thumbnail (og:image, else the video poster) and the duration in ms (og:video:duration
 * or video:duration, in seconds). Blocking; a failed fetch lists nothing.
 */
fun XhVideoExtractor.XhUrlsFetcher(url: String): List<ModelVideoExtractor> {
    val document = try {
        // Sends the extractor's referer and a browser user agent. Any error is printed before the
        // empty list is returned.
        Jsoup.connect(url).userAgent("Mozilla/5.0").referrer(referer).get()
    } catch (e: Exception) {
        e.printStackTrace()
        return emptyList()
    }
    // The title is cut to 50 characters. A blank title becomes null, and then no entry gets a
    // title.
    val title = (metaContent(document, "og:title") ?: document.title()).trim().take(50).ifEmpty { null }
    val video = document.selectFirst("video")
    val thumb = metaContent(document, "og:image") ?: video?.absUrl("poster")?.ifEmpty { null }
    // Seconds may be fractional: "12.5" gives "12500". A non-numeric value leaves duration null.
    val duration = (metaContent(document, "og:video:duration") ?: metaContent(document, "video:duration"))
        ?.toDoubleOrNull()?.let { (it * 1000).toLong().toString() }
    // absUrl resolves a relative src against the page URL. Duplicate URLs are dropped, keeping the
    // first element.
    val sources = document.select("video source[src], video[src]")
        .mapNotNull { element -> element.absUrl("src").ifEmpty { null }?.let { it to element } }
        .distinctBy { it.first }
    // Titles end in the height, or in the entry's index when no height is found, for example
    // "Clip_720" or "Clip_1".
    return sources.mapIndexed { index, (src, element) ->
        val height = heightOf(element, src)
        ModelVideoExtractor(
            url = src,
            duration = duration,
            thumbUrl = thumb,
            height = height,
            title = title?.let { "${it}_${height ?: index}" }
        )
    }
}

private fun metaContent(document: Document, property: String): String? =
    document.selectFirst("meta[property=$property], meta[name=$property]")
        ?.attr("content")?.trim()?.ifEmpty { null }

private fun heightOf(element: Element, src: String): Int? {
    for (attribute in listOf("size", "res", "data-res", "height")) {
        // The first attribute holding a plain integer wins. A value like "720p" fails toIntOrNull
        // and falls through to the text search.
        element.attr(attribute).trim().toIntOrNull()?.let { return it }
    }
    val label = element.attr("label") + " " + element.attr("title")
    return (HEIGHT_IN_TEXT.find(label) ?: HEIGHT_IN_TEXT.find(src))?.groupValues?.get(1)?.toIntOrNull()
}
