/*
 * Reads duration, video height, bitrate, a frame and title from a remote or local source into
 * public fields with one load call.
 */
package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

/** Reads a video file's metadata from its url; size holds the bitrate the file reports. */
class VideoMetadataLoader(
    private val uri: String,
    private val headers: Map<String, String>,
) {
    /**
     * Milliseconds, parsed from the retriever's string; stays null if absent.
     */
    var duration: Long? = null
    /**
     * Only the height, e.g. "1080", not a width-by-height pair.
     */
    var resolution: String = ""
    var size: String? = null
    var thumbnail: Bitmap? = null
    var title: String? = null

    fun load() {
        val retriever = MediaMetadataRetriever()
        // Fields are set in order, so a failure keeps those already read; a non-numeric duration
        // throws here and is caught.
        try {
            retriever.setDataSource(uri, headers)
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
            resolution = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: ""
            size = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
            thumbnail = retriever.frameAtTime
            // Keeps at most the first 50 characters.
            title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)?.take(50)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Frees the retriever on success and failure alike.
            retriever.release()
        }
    }
}
