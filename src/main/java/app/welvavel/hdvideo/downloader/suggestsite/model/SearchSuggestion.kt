/*
 * Pairs a URL with a display title for one search suggestion.
 */
package app.welvavel.hdvideo.downloader.suggestsite.model

data class SearchSuggestion(
    val url: String,
    val title: String
)
