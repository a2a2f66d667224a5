/*
 * Bundles one list load's result for the UI: success or error text, refresh, empty and paging
 * flags, plus the items.
 */
package app.welvavel.hdvideo.downloader.app.network.stateCallback

import java.util.ArrayList

data class ListDataUiState<T>(
    val isSuccess: Boolean,

    val errMessage: String = "",

    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,

    var listData: ArrayList<T> = arrayListOf()
)
