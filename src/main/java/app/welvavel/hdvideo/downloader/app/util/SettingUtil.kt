/*
 * Holds a single string helper, and a null url gives the empty string.
 */
package app.welvavel.hdvideo.downloader.app.util

object SettingUtil {
    /**
     * The last path segment of [url] without query or fragment, e.g. "clip.mp4" for
     * "https://host/a/clip.mp4?x=1"; the url itself when it has no such segment.
     */
    fun getLastBitFromUrl(url: String?): String {
        if (url == null) return ""
        val path = url.substringBefore('#').substringBefore('?').trimEnd('/')
        val last = path.substringAfterLast('/')
        return if (last.isEmpty() || path.endsWith(":")) url else last
    }
}
