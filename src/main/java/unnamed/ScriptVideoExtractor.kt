/*
 * Scrapes a video page for its player script and cuts the mediaDefinition array out of it. It
 * passes that array to the extractor's getApiLink and fetches the returned URL. The JSON array in
 * the response is mapped into ModelVideoExtractor entries with quality, duration, thumbnail and
 * title. Every failure path, including any exception, ends in an empty list rather than a throw.
 */
package unnamed

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.YpVideoExtractor

import com.google.gson.JsonParser

import java.util.ArrayList
import java.util.regex.Pattern

import okhttp3.OkHttpClient
import okhttp3.Request

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class ScriptVideoExtractor(
    private val extractor: YpVideoExtractor,
    private val url: String
) {
    suspend fun extract(): ArrayList<ModelVideoExtractor> {
        try {
            val doc: Document = Jsoup.connect(url).get()
            // forEach is inline, so a return inside it returns from extract; the first script
            // mentioning mainRoll decides the result, and later scripts are never examined.
            doc.select("script").forEach {
                val html = it.html()
                // Only the player script mentioning mainRoll holds the media definitions
                if (html.contains("mainRoll")) {
                    // The non-greedy group with DOTALL captures from the first [ up to the first ]
                    // after it, across line breaks.
                    val mediaDefinitionsPattern =
                        Pattern.compile(
                            "mediaDefinition\\s*:\\s*(\\[.*?\\])",
                            Pattern.DOTALL
                        )
                    val matcher = mediaDefinitionsPattern.matcher(html)
                    if (matcher.find()) {
                        val mediaDefinitions = extractor.getApiLink(matcher.group(1))
                        // An empty link ends the search with no results, before any request is
                        // made.
                        if (mediaDefinitions.isEmpty()) return ArrayList()
                        val time = extractor.getDuration(html)
                        val thumb = extractor.getThumb(html)
                        val tt = extractor.getTitle(html)
                        val okhttpClient = OkHttpClient()
                        val request = Request.Builder()
                            .url(mediaDefinitions)
                            .build()
                        val response = okhttpClient.newCall(request).execute()
                        if (response.isSuccessful) {
                            // A body that is not a JSON array makes asJsonArray throw, and the
                            // outer catch turns that into an empty list.
                            val json = JsonParser.parseString(response.body?.string()).asJsonArray
                            val listVideoExtractor = ArrayList<ModelVideoExtractor>()
                            json.forEachIndexed { index, jsonElement ->
                                val quality =
                                    jsonElement.asJsonObject["quality"]?.asString?.toInt()
                                val linkVideo =
                                    jsonElement.asJsonObject["videoUrl"]?.asString ?: ""
                                // The page duration is multiplied by 1000, e.g. 90 gives "90000";
                                // it is recomputed for every entry with the same result.
                                val mtime = time?.let { i -> (i.toInt() * 1000).toString() }
                                // The same parsed quality is stored again as the entry's height.
                                val type = jsonElement.asJsonObject["quality"]?.asString?.toInt()
                                // The suffix is the quality, or the array index when quality is
                                // missing, e.g. "clip_720" or "clip_2".
                                val title = tt?.let { "${it}_${quality ?: index}" }

                                listVideoExtractor.add(
                                    ModelVideoExtractor(
                                        linkVideo,
                                        mtime,
                                        thumbUrl = thumb,
                                        height = type,
                                        title = title
                                    )
                                )
                            }
                            return listVideoExtractor

                        } else {
                            // A non-success response yields no entries, and its body is not read
                            // in this branch.
                            return ArrayList()
                        }

                    }
                    // A mainRoll script with no mediaDefinition match also ends the whole search
                    // here.
                    return ArrayList()
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when no script mentions mainRoll, or after an exception.
        return ArrayList()
    }
}
