/*
 * Turns browser input into a loadable URL or a Google search URL, and pulls a numeric video id out
 * of Vimeo links. loadUrl and smartUrlFilter each sort the input by its shape and fall back to a
 * search URL built from the encoded text. Both rely on the about-page strings and the scheme
 * pattern held in this object.
 */
package app.welvavel.hdvideo.downloader.utils

import android.content.Context
import android.util.Patterns
import android.webkit.URLUtil
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern
import kotlin.text.Regex

object UrlUtils {

    // Builds a Google search URL for the given query
    private fun buildSearchUrl(query: String): String {
        val base = "https://www.google.com/search?q={searchTerms}"
        val fixed = if (base.contains("%s")) base.replace("%s", "{searchTerms}") else base
        // URLEncoder uses form encoding, so "cat videos" becomes "...search?q=cat+videos".
        return fixed.replace("{searchTerms}", URLEncoder.encode(query, "utf-8"))
    }
    fun getVideoIDVimeo(url: String): String? {
        // Group 1 is the digits after one of the listed path prefixes, or directly after
        // "vimeo.com/"; "vimeo.com/channels/staff/12345" gives "12345", and no match gives null.
        val match = Regex("vimeo.com/(?:channels/[^/]+/|groups/[^/]+/videos/|album/\\d+/video/|video/|)(\\d+)").find(url)
        return match?.groups?.get(1)?.value
    }
    fun loadUrl(context: Context, url: String?): String {
        if (url.isNullOrEmpty()) {
            return ""
        }
        val isAboutPage = url == UrlUtils.URL_ABOUT_BLANK || url == UrlUtils.URL_ABOUT_START ||
            url == UrlUtils.URL_ABOUT_TUTORIAL
        // Dotless input that is not an about page is treated as a search, so "kittens" goes to
        // Google.
        val isNonSearchHint = !url.contains(".") && !isAboutPage
        if (!isNonSearchHint) {
            if (url.isNotEmpty()) {
                if (url.startsWith("http://") ||
                    url.startsWith("https://") || url.startsWith("file://") || isAboutPage) {
                    return url
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    return UrlUtils.buildSearchUrl(url)
                } else {
                    return "https://" + url
                }
            }
            return url
        } else {
            return UrlUtils.buildSearchUrl(url)
        }
    }
    fun smartUrlFilter(url: String, canBeSearch: Boolean): String? {
        // Strip leading and trailing control characters and spaces
        val result = url.trim { it <= ' ' }
        val hasSpace = result.contains(" ")
        val matcher = UrlUtils.URL_PATTERN.matcher(result)
        if (matcher.matches()) {
            val beforeProtocol = matcher.group(1)
            val lower = beforeProtocol.lowercase(Locale.getDefault())
            var fixedUrl = result
            if (lower != beforeProtocol) {
                fixedUrl = lower + matcher.group(2)
            }
            // Spaces are encoded only when the URL still matches WEB_URL with them in place;
            // otherwise the text is returned unchanged.
            if (!hasSpace || !Patterns.WEB_URL.matcher(fixedUrl).matches()) {
                return fixedUrl
            }
            return fixedUrl.replace(" ", "%20")
        }
        if (!hasSpace && Patterns.WEB_URL.matcher(result).matches()) {
            // guessUrl adds a default scheme to bare hosts.
            return URLUtil.guessUrl(result)
        }
        if (canBeSearch) {
            try {
                // The search encodes the untrimmed input, not the trimmed result.
                return "https://www.google.com/search?q=" +
                    URLEncoder.encode(url, "utf-8") +
                    "&aqs=chrome..69i57j0l3.1460j0j7&client=ms-unknown&sourceid=chrome-mobile&ie=UTF-8"
            } catch (encodingException: UnsupportedEncodingException) {
                encodingException.printStackTrace()
                return ""
            }
        } else {
            return ""
        }
    }

    const val HTTPS_URL_PREFIX = "https://"
    // Splits a URL into its scheme (or user-info) part and the remainder
    private val URL_PATTERN = Pattern.compile(
        "(?i)((?:http|https|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)"
    )
    const val HTTP_URL_PREFIX = "http://"
    /**
     * These about strings are mutable, and loadUrl reads them on each call.
     */
    var URL_ABOUT_START = "about:start"
    var URL_ABOUT_TUTORIAL = "about:tutorial"
    var URL_ABOUT_BLANK = "about:blank"
}
