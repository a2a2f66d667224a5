/*
 * Fetches the extractor's web page with a blocking OkHttp call, returning the body text, or an
 * empty string on a non-success status, a missing body or an exception.
 */
package unnamed

import app.welvavel.hdvideo.downloader.videoextractor.DaimoVideoExtractor
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

internal class WebPageFetcher(private val extractor: DaimoVideoExtractor) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(p1: CoroutineScope): String {
        val client = OkHttpClient()
        val request = Request.Builder().url(extractor.webUrl).build()
        return try {
            // execute blocks the current thread until the response arrives.
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                response.body?.string() ?: ""
            } else {
                ""
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    }
}
