package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

import kotlin.jvm.internal.Ref

class VideoMetadataLoader(
    private val uri: String,
    private val headers: HashMap<String, String>,
    private val duration: Ref.ObjectRef<Long?>,
    private val resolution: Ref.ObjectRef<String>,
    private val bitrate: Ref.ObjectRef<String?>,
    private val thumbnail: Ref.ObjectRef<Bitmap?>,
    private val title: Ref.ObjectRef<String?>
) {
    /**
     * Fields are written in order, so an exception keeps the fields already set and leaves the
     * later ones at their prior values.
     */
    fun load() {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(uri, headers)
            duration.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
            // Only the height is stored here, or an empty string when it is absent.
            resolution.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: ""
            bitrate.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
            thumbnail.element = retriever.frameAtTime
            title.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)?.take(50)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
    }
}
