package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import app.welvavel.hdvideo.downloader.videoextractor.EpVideoExtractor
import app.welvavel.hdvideo.downloader.videoextractor.VideoExtractor

import java.net.HttpURLConnection
import java.net.URL

suspend fun EpVideoExtractor.loadBitmap(bitmapUrl: String): Bitmap? {
    // Suspend wrapper around getBitmapFromUrl. A null result passes through unchanged.
    return getBitmapFromUrl(bitmapUrl)
}

/**
 * The body of VideoExtractor.getBitmapFromUrl: downloads the image (sending the extractor's
 * referer) and decodes it. A missing url, an HTTP error or undecodable data gives null.
 */
class BitmapLoader(private val extractor: VideoExtractor, private val imageUrl: String?) {
    fun run(): Bitmap? {
        if (imageUrl.isNullOrBlank()) return null
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(imageUrl).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.setRequestProperty("Referer", extractor.referer)
            if (connection.responseCode !in 200..299) return null
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            connection?.disconnect()
        }
    }
}
