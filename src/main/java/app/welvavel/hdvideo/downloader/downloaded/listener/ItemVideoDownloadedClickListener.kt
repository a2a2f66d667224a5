/*
 * Callbacks from the downloaded-videos list. One reports the menu option chosen for a Video. The
 * other reports how many videos are selected and whether all of them are.
 */
package app.welvavel.hdvideo.downloader.downloaded.listener

import app.welvavel.hdvideo.downloader.downloaded.adapter.DownloadedAdapter
import app.welvavel.hdvideo.downloader.model.Video

interface ItemVideoDownloadedClickListener {
    fun onClickItemMenu(
        optionMenu: DownloadedAdapter.OptionsMenu,
        item: Video,
    )

    fun onItemClick(
        sizeOfListVideoSelected: Int,
        isSelectAll: Boolean,
    )
}
