/*
 * Fetches a page with a fixed user agent, takes its title, and reads up to two MP4 URLs from the
 * first script that declares flashvars. Each URL is resolved through getMp4Url in parallel on the
 * IO dispatcher. Null results are dropped, and a page without such a script yields an empty list.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.jsoup.Jsoup

class SvVideoExtractor(
    override val webUrl: String
) : VideoExtractor {

    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        val connection = Jsoup.connect(webUrl)
            .userAgent("Chrome")

        val document = connection.get()
        val html = document.html()

        val titleMatcher = Regex("(?s)<title>(.*?)</title>").find(html)
        // Only the first line of the title text is kept, cut to 50 characters; with no title tag
        // the title is null.
        var title: String? = titleMatcher?.groups?.get(1)?.value
            ?.lines()
            ?.firstOrNull()
            ?.take(50)

        val scripts = document.select("script")
        var videoUrls: List<ModelVideoExtractor> = emptyList()

        for (script in scripts) {
            val scriptContent = script.html()
            if (scriptContent.contains("var flashvars =")) {
                val foundUrls = mutableListOf<ModelVideoExtractor>()
                videoUrls = foundUrls
                // 15 is the length of "var flashvars =", so the substring starts just after the
                // equals sign and runs to the next semicolon.
                val startIndex = scriptContent.indexOf("var flashvars =") + 15
                val endIndex = scriptContent.indexOf(";", startIndex)
                val flashvars = scriptContent.substring(startIndex, endIndex).trim()

                // video_url is read before video_alt_url, each matched once, and the first
                // "function/0/" segment is removed from each URL.
                val videoUrlMatcher = Pattern.compile("video_url:\\s*'([^']*)'").matcher(flashvars)
                if (videoUrlMatcher.find()) {
                    videoUrlMatcher.group(1)?.let {
                        foundUrls.add(
                            ModelVideoExtractor(it.replaceFirst("function/0/", ""))
                        )
                    }
                }

                val videoAltUrlMatcher = Pattern.compile("video_alt_url:\\s*'([^']*)'").matcher(flashvars)
                if (videoAltUrlMatcher.find()) {
                    videoAltUrlMatcher.group(1)?.let {
                        foundUrls.add(
                            ModelVideoExtractor(it.replaceFirst("function/0/", ""))
                        )
                    }
                }

                // Only the first script containing flashvars is parsed; videoUrls already refers
                // to foundUrls, so the adds are visible after the loop.
                break
            }
        }

        // Every candidate gets the same page title, with no quality suffix.
        return videoUrls.map { videoItem ->
            videoItem.title = title
            scope.async(Dispatchers.IO) {
                return@async getMp4Url(videoItem, activity)
            }
        }.awaitAll().filterNotNull()
    }
}
