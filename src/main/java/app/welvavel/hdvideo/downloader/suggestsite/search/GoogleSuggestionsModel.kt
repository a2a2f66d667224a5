/*
 * Turns a typed query into search suggestions. resultsForSearch builds the request URL from
 * suggestUrl and sends it through the injected OkHttp client via requestFactory. It then parses
 * the second element of the returned JSON array into SearchSuggestion rows. The client and the
 * request factory can both be replaced through the constructor.
 */
package app.welvavel.hdvideo.downloader.suggestsite.search

import app.welvavel.hdvideo.downloader.suggestsite.model.SearchSuggestion
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import java.util.concurrent.TimeUnit

/**
 * Online search suggestions from Google's suggest service (the JSON form: ["query", ["s1", ...]]).
 * Each suggestion is a search term, so it fills both url and title. Blocking: call it off the main
 * thread. Any network or parse failure gives an empty list.
 */
class GoogleSuggestionsModel(
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .build(),
    private val requestFactory: RequestFactory = RequestFactory { httpUrl, encoding ->
        Request.Builder().url(httpUrl).header("Accept-Charset", encoding).get().build()
    }
) : SuggestionsRepository {

    override fun resultsForSearch(rawQuery: String): List<SearchSuggestion> {
        // An unparsable suggestUrl ends the search here with an empty list. addQueryParameter
        // percent-encodes the raw query, so a query like "a&b" stays a single parameter.
        val httpUrl = suggestUrl.toHttpUrlOrNull()?.newBuilder()
            ?.addQueryParameter("client", "firefox")
            ?.addQueryParameter("q", rawQuery)
            ?.build() ?: return emptyList()
        // A non-2xx status, a missing body or a thrown network error all give null, which the
        // elvis operator turns into an empty list.
        val body = try {
            client.newCall(requestFactory.createSuggestionsRequest(httpUrl, ENCODING)).execute()
                .safeUse { response -> if (response.isSuccessful) response.body?.string() else null }
        } catch (e: Exception) {
            null
        } ?: return emptyList()
        return try {
            // Index 1 holds the suggestion array. For ["cat", ["cat", "cats", " "]], the blank
            // entry is dropped and two suggestions remain.
            val terms = JSONArray(body).getJSONArray(1)
            (0 until terms.length()).map { terms.getString(it) }
                .filter { it.isNotBlank() }
                .map { SearchSuggestion(it, it) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    companion object {
        private const val ENCODING = "UTF-8"

        /** The suggest endpoint; a setting that tests point at a local server. */
        @JvmStatic
        var suggestUrl = "https://suggestqueries.google.com/complete/search"
    }
}
