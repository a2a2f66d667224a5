/*
 * Queries the Vimeo API for a video's download entries, using the extractor's anonymous signature,
 * headers and HTTP client, and maps each entry that has a link into a ModelVideoExtractor; an
 * unsuccessful response yields an empty list.
 */
package unnamed

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.VioVideoExtractor
import com.google.gson.JsonParser
import okhttp3.Request

class VimeoLinkFetcher(
    private val extractor: VioVideoExtractor,
    private val videoId: String,
) {
    suspend fun fetch(): List<ModelVideoExtractor> {
        val anon = extractor.getAnonSignature(videoId)
        // A non-empty signature goes into the query as anon_signature; otherwise only the download
        // field is requested.
        val url = when {
            anon.isNotEmpty() -> MiscUtils2.concatFive(
                "https://api.vimeo.com/videos/",
                videoId,
                "?anon_signature=",
                anon,
                "&fields=download",
            )

            else -> MiscUtils.concatThreeStrings(
                "https://api.vimeo.com/videos/",
                videoId,
                "?&fields=download",
            )
        }
        val request = Request.Builder().url(url).apply {
            // Add each of the extractor's headers
            extractor.headers.forEach { (key, value) ->
                addHeader(key, value)
            }
        }.build()

        // execute() blocks the calling thread until the response arrives.
        val response = extractor.client.newCall(request).execute()

        // A status outside 200 to 299 returns an empty list rather than throwing.
        if (!response.isSuccessful) {
            return mutableListOf()
        }

        val body = JsonParser.parseString(response.body?.string()).asJsonObject ?: return emptyList()
        return body.get("download")?.asJsonArray?.mapNotNull {
            // Entries without a link are dropped; height, width and size stay null when absent.
            if (it.asJsonObject.get("link") == null ||
                it.asJsonObject.get("link").asString == null
            ) {
                return@mapNotNull null
            }
            ModelVideoExtractor(
                url = it.asJsonObject.get("link")?.asString ?: "",
                height = it.asJsonObject.get("height")?.asInt,
                width = it.asJsonObject.get("width")?.asInt,
                size = it.asJsonObject.get("size")?.asLong,
            )
        }
            ?: return emptyList()
    }
}
