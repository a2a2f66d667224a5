/*
 * Returns the list of SearchSuggestion entries for a raw, unprocessed query string.
 */
package app.welvavel.hdvideo.downloader.suggestsite.search

import app.welvavel.hdvideo.downloader.suggestsite.model.SearchSuggestion

interface SuggestionsRepository {

    fun resultsForSearch(rawQuery: String): List<SearchSuggestion>
}
