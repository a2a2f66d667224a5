/*
 * Fetches a URL synchronously with a new OkHttp client and reads the JSON object at sources.mp4.
 * Each value in it is returned as a string with every backslash removed, in key iteration order. A
 * failed status, a missing body or any exception gives an empty list.
 */
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

fun Mp4SourceFetcher(url: String): List<String> = try {
    val client = OkHttpClient()
    val request = Request.Builder().url(url).build()

    try {
        // execute blocks the calling thread, so on Android this must run off the main thread.
        val response = client.newCall(request).execute()
        if (response.isSuccessful) {
            val body = response.body?.string()
                ?: return emptyList()
            val json = JSONObject(body).getJSONObject("sources").getJSONObject("mp4")
            val keys = json.keys()
            keys.asSequence().map {
                json.getString(it).replace("\\", "")
            }.toList()
        } else {
            emptyList()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
} catch (e: Exception) {
    e.printStackTrace()
    emptyList()
}
