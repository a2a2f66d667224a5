/*
 * Builds the OkHttp request for a suggestions URL in the given character encoding.
 */
package app.welvavel.hdvideo.downloader.suggestsite.search

import okhttp3.HttpUrl
import okhttp3.Request

fun interface RequestFactory {

    fun createSuggestionsRequest(httpUrl: HttpUrl, encoding: String): Request
}
