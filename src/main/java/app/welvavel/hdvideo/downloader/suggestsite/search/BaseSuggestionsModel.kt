package app.welvavel.hdvideo.downloader.suggestsite.search

import java.io.Closeable

// Runs the block and closes the resource; returns null if the block or close fails.
inline fun <T : Closeable, R> T.safeUse(block: (T) -> R): R? {
    // If close fails after a failed block, that close error is dropped and the result is still
    // null.
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        exception = e
        return null
    } finally {
        try {
            close()
        } catch (tr: Throwable) {
            // A close failure after a successful block discards its result and returns null.
            if (exception == null)
                return null
        }
    }
}
