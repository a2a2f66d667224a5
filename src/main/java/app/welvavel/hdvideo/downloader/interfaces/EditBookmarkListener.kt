package app.welvavel.hdvideo.downloader.interfaces

import app.welvavel.hdvideo.downloader.model.Bookmark

/** Receives the bookmark that EditBookmarkDialog built from the edited title and link. */
interface EditBookmarkListener {
    fun onEdit(bm: Bookmark)
}
