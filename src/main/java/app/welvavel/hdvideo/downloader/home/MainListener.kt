/*
 * Callback that reports a file change as an action code with optional videos.
 */
package app.welvavel.hdvideo.downloader.home

import app.welvavel.hdvideo.downloader.model.Video

interface MainListener {
    fun changeFile(videos: List<Video>? = null, action: Int)
}
