package app.welvavel.hdvideo.downloader.videoextractor.unnamed

import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.VioVideoExtractor
import com.google.gson.JsonParser
import okhttp3.Request

/**
 * The downloadable files of a video: the player page's config (window.playerConfig) lists them
 * under request.files.progressive, each with its url, width and height. Blocking; any failure
 * lists nothing.
 */
fun VioVideoExtractor.VioVideoListFetcher(videoId: String): List<ModelVideoExtractor> {
    val builder = Request.Builder().url("https://player.vimeo.com/video/$videoId")
    headers.forEach { (name, value) -> builder.addHeader(name, value) }
    return try {
        client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) return emptyList()
            val html = response.body?.string() ?: return emptyList()
            val config = JsonParser.parseString(
                html.substringAfter("window.playerConfig = ").substringBefore("</script>").trim()
            ).asJsonObject
            val files = config.getAsJsonObject("request")?.getAsJsonObject("files")
                ?.getAsJsonArray("progressive") ?: return emptyList()
            files.mapNotNull { element ->
                val file = element.asJsonObject
                val url = file.get("url")?.asString ?: return@mapNotNull null
                ModelVideoExtractor(
                    url = url,
                    width = file.get("width")?.asInt,
                    height = file.get("height")?.asInt
                )
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
