/*
 * Carries the updated downloading item as the partial-rebind payload for list rows.
 */
package app.welvavel.hdvideo.downloader.diffcallback

import app.welvavel.hdvideo.downloader.model.DownloadingItem

data class DownloadingItemChangePayload(val newItem: DownloadingItem)
