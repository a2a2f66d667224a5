/*
 * Fetches a video page with browser-like request headers, undoes JSON escaping in the returned
 * HTML, and pulls the owner page name, title, thumbnail and SD/HD MP4 links out of it with regular
 * expressions. If no page name is found, it retries recursively, counting attempts in retryCount.
 * If the page name is on the blocklist read from AdsConfigPreferences, it stops early and returns
 * a single placeholder item. Found links become ModelVideoExtractor entries, each finished
 * concurrently in the given scope. With no links, otherUrl is handed to getMp4Url instead.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import app.welvavel.hdvideo.downloader.ads.config.AdsConfigPreferences
import app.welvavel.hdvideo.downloader.app.MyApp
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import unnamed.BitmapFromUrlLoader
import unnamed.FetchVideoBitmap
import com.jeffmony.downloader.model.Video
import java.io.StringReader
import java.util.Properties
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request

class PhoboVideoExtractor(override val webUrl: String) : VideoExtractor {
    /**
     * Counts retries across calls on this instance and is never reset, so an instance gets at most
     * three retries in total, which is four requests.
     */
    private var retryCount = 0
    /**
     * Fallback URL, used only when neither the SD nor the HD link is found; it stays empty unless
     * set from outside before extractor runs.
     */
    var otherUrl=""
    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        // A fresh client with OkHttp's default settings is built on every call, including each
        // recursive retry.
        val client: OkHttpClient = OkHttpClient.Builder()
            .build()

        val headers = mapOf(
            "sec-fetch-user" to "?1",
            "sec-ch-ua-mobile" to "?0",
            "sec-fetch-site" to "none",
            "sec-fetch-dest" to "document",
            "sec-fetch-mode" to "navigate",
            "cache-control" to "max-age=0",
            "authority" to "www.facebook.com",
            "upgrade-insecure-requests" to "1",
            "accept-language" to "en-GB,en;q=0.9,tr-TR;q=0.8,tr;q=0.7,en-US;q=0.6",
            "sec-ch-ua" to "\"Google Chrome\";v=\"89\", \"Chromium\";v=\"89\", \";Not A Brand\";v=\"99\"",
            "user-agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.114 Safari/537.36",
            "accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9"
        ).toHeaders()

        val finalUrl = webUrl


        val request: Request = Request.Builder()
            .url(finalUrl).apply {
                headers(headers)
            }
            .build()

        // execute() blocks the calling thread until the response arrives; a non-success status or
        // a missing body ends extraction with an empty list.
        client.newCall(request).execute().let { response ->
            val content = if (response.isSuccessful && response.body != null) {
                var responseStr = response.body!!.string()
                // The page embeds markup inside JSON strings, so escaped sequences are turned back
                // into literal characters before any regex runs.
                responseStr = responseStr.replace("\\u003C", "<")
                responseStr = responseStr.replace("\\/", "/")
                responseStr = responseStr.replace("\\n", "\n")
                responseStr = responseStr.replace("\\u00253D", "=")
                responseStr = responseStr.replace("\\u0026", "&")
                // This must come before the plain <\ replacement, which would otherwise turn <\ /
                // into < / and leave it unmatched.
                responseStr = responseStr.replace("<\\ /", "</")
                responseStr = responseStr.replace("<\\", "<")
                responseStr = responseStr.replace("</\\", "</")
                responseStr

            } else {
                null
            }

            if (content == null) {
                return emptyList()
            }

            // Takes the first "name" inside an "owner" object; the lazy [^}]*? keeps the match
            // from running past that object's first closing brace.
            val pageRegex = Pattern.compile("\"owner\"\\s*:\\s*\\{[^}]*?\"name\"\\s*:\\s*\"([^\"]+)\"")
            val pageMatch = pageRegex.matcher(content)
            val pageName = if (pageMatch.find()) {
                // Properties resolves the escape sequences in the raw page name
                val properties = Properties()
                val matchName = pageMatch.group(1)
                properties.load(StringReader("key=$matchName"))
                properties.getProperty("key")
            } else {
                null
            }
            if (pageName == null) {

                // Each retry re-fetches the whole page. Once three retries are spent, extraction
                // goes on without a page name and skips the blocklist check.
                if (retryCount < 3) {
                    retryCount++
                    return extractor(scope, activity)
                }

            } else {
                // The setting holds comma-separated page names. The comparison ignores case, but
                // entries are not trimmed, so a space after a comma stays part of the name.
                val urlBadPage =
                    AdsConfigPreferences.getInstance(MyApp.instance)
                        .getString("welvavel_fb_page_dont_allow_download", "")
                        .split(",")
                for (badPage in urlBadPage) {
                    if (pageName.equals(badPage, true)) {
                        // For a listed page, a single item with empty URL fields and only the page
                        // name set is returned instead of any video.
                        val item =  VideoItem("","",null,referer, null, 0L, null, Video.Mime.MIME_TYPE_MP4)
                        item.pageName = pageName
                        return listOf(item
                        )
                    }
                }
            }

            val titleRegex = Pattern.compile("(?s)<title>(.*?)</title>")
            val titleMatch = titleRegex.matcher(content)
            val title = if (titleMatch.find()) {
                // Keeps only the first line of the title text, cut to 50 characters; for example,
                // "My clip" followed by a newline and more text gives "My clip". A title equal to
                // facebook in any letter case becomes null.
                titleMatch.run { group(1)?.lines()?.first()}?.take(50)
            } else {
                null
            }?.run {
                if (this.lowercase() == "facebook") null else this
            }

            val pattern =
                Pattern.compile("\"first_frame_thumbnail\":\"(https://[^\"]+)\"")
            val patternImg = Pattern.compile("\"preferred_thumbnail\":\\{\"image\":\\{\"uri\":\"(https:[^\"]+)\"")
            // The first-frame thumbnail is preferred, and the preferred_thumbnail image URI is
            // tried only when it is absent; both may be missing, leaving null.
            val matchImg = pattern.matcher(content).let {
                if (it.find()) it.group(1) else null
            } ?:   patternImg.matcher(content).let {
                if (it.find()) it.group(1) else null
            }

            val urlMp4LowPattern = Pattern.compile("\"browser_native_sd_url\":\"([^\"]+)\"")
            val urlMp4LowMatch = urlMp4LowPattern.matcher(content).let {
                if (it.find()) it.group(1) else null
            }

            val urlMp4HighPattern = Pattern.compile("\"browser_native_hd_url\":\"([^\"]+)\"")
            val urlMp4HighMatch = urlMp4HighPattern.matcher(content).let {
                if (it.find()) it.group(1) else null
            }

            val mp4Url = ArrayList<ModelVideoExtractor>()

            // The SD link is tagged with height 480 and the HD link with 720, added in that order,
            // so the list holds zero to two entries.
            val rs = if (urlMp4LowMatch == null && urlMp4HighMatch == null) {
                emptyList()
            } else {
                urlMp4LowMatch?.let {  mp4Url.add(ModelVideoExtractor(url = it, height = 480))}
                urlMp4HighMatch?.let {  mp4Url.add(ModelVideoExtractor(url = it, height = 720))}

                mp4Url
            }

            return if (rs.isNotEmpty()) {
                // One thumbnail load is started, and its Deferred is shared by every per-link
                // task; those tasks run concurrently on the IO dispatcher, and null results are
                // filtered out.
                val thumb = scope.async(Dispatchers.IO,block = BitmapFromUrlLoader(this,matchImg))
                rs
                    .mapIndexed { index, m3U8 ->
                        // title is suffixed with the height, or the index when the height is unknown
                        m3U8.title = title?.let { "${it}_${m3U8.height ?: index}" }
                        scope.async(Dispatchers.IO) { FetchVideoBitmap(this@PhoboVideoExtractor, m3U8, activity, thumb).fetch() }
                    }.awaitAll().filterNotNull()
            } else {

                // With no native links, otherUrl is passed to getMp4Url, and a null result yields
                // an empty list.
                val item = ModelVideoExtractor(url = otherUrl)
                listOfNotNull(getMp4Url(item, activity))
            }

        }
    }

}
