/*
 * Requests the extractor's web URL with its headers, plus any WebView cookies for that URL. It
 * then parses the JSON body and looks for the first media entry of a tweet. It tries a
 * conversation timeline first, then a direct tweetResult, then an immersive-media timeline. It
 * returns null on a non-success status, when no path yields media, or on any exception.
 */
package unnamed

import android.webkit.CookieManager

import app.welvavel.hdvideo.downloader.videoextractor.TVideoExtractor

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import okhttp3.OkHttpClient
import okhttp3.Request

class TwitterMediaLookup(
    private val extractor: TVideoExtractor,
) {
    fun lookup(): JsonObject? {
        // A new client is built on every lookup, so nothing is shared between calls.
        val client = OkHttpClient.Builder().build()
        val requestBuilder = Request.Builder().url(extractor.webUrl)
        for ((name, value) in extractor.headers) requestBuilder.addHeader(name, value)
        // A cookie header is added only when CookieManager holds cookies for this URL.
        CookieManager.getInstance().getCookie(extractor.webUrl)?.let { requestBuilder.addHeader("cookie", it) }

        return try {
            // execute() is synchronous and blocks the calling thread until the response arrives.
            val response = client.newCall(requestBuilder.build()).execute()
            if (response.isSuccessful) {
                val json = JsonParser.parseString(response.body?.string())
                val data = json?.asJsonObject?.get("data")?.asJsonObject

                val threadedConversation =
                    data?.get("threaded_conversation_with_injections_v2")?.asJsonObject
                // A conversation without "instructions" fails here and ends the lookup
                val addEntriesInstruction = threadedConversation?.let { it["instructions"].asJsonArray }
                    ?.let { instructions -> timelineAddEntries(instructions)?.asJsonObject }
                // When the result has no "legacy" object, its nested "tweet" is used. Otherwise
                // the quoted tweet's result is preferred, falling back to the result itself.
                val tweet = addEntriesInstruction?.get("entries")?.asJsonArray?.firstOrNull()?.asJsonObject
                    ?.get("content")?.asJsonObject?.get("itemContent")?.asJsonObject
                    ?.get("tweet_results")?.asJsonObject?.get("result")?.asJsonObject?.let { tweet ->
                    if (tweet["legacy"] == null) tweet["tweet"]?.asJsonObject
                    else tweet["quoted_status_result"]?.asJsonObject?.get("result")?.asJsonObject ?: tweet
                }
                val media = tweet?.get("legacy")?.asJsonObject?.get("entities")?.asJsonObject
                    ?.get("media")?.asJsonArray?.firstOrNull()?.asJsonObject
                // When the conversation path finds no media, the tweetResult path is tried next.
                // The immersiveMedia timeline is tried only if that also yields nothing.
                if (media != null) media
                else data?.get("tweetResult")?.asJsonObject?.get("result")?.asJsonObject?.get("legacy")?.asJsonObject?.get("entities")?.asJsonObject
                    ?.get("media")?.asJsonArray?.firstOrNull()?.asJsonObject
                    ?:
                    data?.get("immersiveMedia")?.asJsonObject?.get("timeline")?.asJsonObject
                        ?.get("instructions")?.asJsonArray
                        ?.let(::timelineAddEntries)?.asJsonObject
                        ?.get("entries")?.asJsonArray?.firstOrNull()?.asJsonObject
                        ?.get("content")?.asJsonObject?.get("itemContent")?.asJsonObject
                        ?.get("tweet_results")?.asJsonObject?.get("result")?.asJsonObject
                        ?.get("legacy")?.asJsonObject?.get("entities")?.asJsonObject
                        ?.get("media")?.asJsonArray?.firstOrNull()?.asJsonObject
            } else {
                null
            }
        } catch (e: Exception) {
            // Any failure ends up here and returns null. This includes network errors and an
            // element that is not the expected object or array.
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns the first instruction whose "type" is "TimelineAddEntries", or null if none matches
     * or the array is null.
     */
    private fun timelineAddEntries(instructions: JsonArray?) = instructions?.find {
        it.asJsonObject["type"]?.asString == "TimelineAddEntries"
    }
}
