package app.welvavel.hdvideo.downloader.model

/**
 * Posted on EventBus when the soft keyboard opens or closes.
 */
data class KeyboardState(val isOpen: Boolean)
