/*
 * Callback raised for a delete action, passing an isNoResource flag to the receiver.
 */
package app.welvavel.hdvideo.downloader.downloaded.listener

interface DeleteVideoDownloadedClickListener {
    fun onDeleteClick(isNoResource: Boolean)
}
