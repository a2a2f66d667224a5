package app.welvavel.hdvideo.downloader.interfaces

/**
 * Row click of a list: the adapter position and, where the adapter passes it, the row's item.
 */
interface RecycleViewOnClickListener {
    fun onItemClick(position: Int, model: Any? = null)

    /** A row of an already downloaded video was tapped; nothing by default. */
    fun onPlayVideo(path: String, name: String) {}
}
