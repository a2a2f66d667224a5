/*
 * Tells DiffUtil how downloading items line up between list updates. Rows match by id and count as
 * changed when their data differs in any way. A payload is produced when speed, percent or
 * downloaded bytes change, so a row can refresh its progress without a full rebind.
 */
package app.welvavel.hdvideo.downloader.diffcallback

import androidx.recyclerview.widget.DiffUtil

import app.welvavel.hdvideo.downloader.model.DownloadingItem

object VideoDownloadingDiffCallback : DiffUtil.ItemCallback<DownloadingItem>() {
    override fun areItemsTheSame(oldItem: DownloadingItem, newItem: DownloadingItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DownloadingItem, newItem: DownloadingItem): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: DownloadingItem, newItem: DownloadingItem): Any? {
        // Any progress change yields a payload holding the new item, even if other fields changed
        // as well. When only non-progress fields differ, the default null payload asks for a full
        // rebind.
        return if (oldItem.speed != newItem.speed || oldItem.percent != newItem.percent || oldItem.downloadedBytes != newItem.downloadedBytes)
            app.welvavel.hdvideo.downloader.diffcallback.DownloadingItemChangePayload(newItem)
        else super.getChangePayload(oldItem, newItem)
    }
}
