package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.jeffmony.downloader.m3u8.M3U8

//Считывание информации о м3у8 из ссылки (высота видео, превью, название)

/** Reads an m3u8 playlist's first segment: video height, a preview frame and the title. */
internal class VideoInfoLoader(private val m3u8: M3U8, private val headers: Map<String, String>) {
    var height = ""
    var thumbnail: Bitmap? = null
    var title: String? = null

    suspend fun load() {
        val retriever = MediaMetadataRetriever()
        var height = ""
        var preview: Bitmap? = null
        var title: String? = null
        try {
            // Only the first segment is probed; an empty segment list throws here, leaving the
            // defaults.
            retriever.setDataSource(m3u8.tsList[0].getUrl(), headers)
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?:""
            preview = retriever.getFrameAtTime()
            // Titles are capped at 50 characters.
            title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)?.take(50)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on failure too.
            retriever.release()
        }

        this.height = height
        this.thumbnail = preview
        this.title = title
    }
}
