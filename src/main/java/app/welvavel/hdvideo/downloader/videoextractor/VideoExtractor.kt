/*
 * Builds downloadable VideoItem records for media found on a web page; implementers supply webUrl
 * and extractor, and the default methods do the shared work. getM3u8Url and getMp4Url each send a
 * Referer derived from webUrl, plus any WebView cookie for the media URL. They probe metadata
 * under a 7-second timeout and fall back to a task run on the main thread when no quality is
 * known, then build a file name, an mm:ss duration and a size. getVideoResolution prepares an
 * ExoPlayer and suspends until VideoResolutionListener reports the first track height or an error.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.CookieManager
import app.welvavel.hdvideo.downloader.app.util.SettingUtil
import app.welvavel.hdvideo.downloader.model.ModelVideoExtractor
import app.welvavel.hdvideo.downloader.model.VideoItem
import app.welvavel.hdvideo.downloader.utils.Utils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.jeffmony.downloader.m3u8.M3U8
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.m3u8.VideoExtractorM3u8
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BitmapLoader
import unnamed.ExtractM3u8Task
import unnamed.ExtractVideoTask
import unnamed.VideoInfoLoader
import unnamed.VideoMetadataLoader

interface VideoExtractor {

    val webUrl : String
    /**
     * Recomputed from webUrl on every read; nothing is cached.
     */
    val referer: String
        get() = Utils.getReferer(webUrl)

    suspend fun extractor(scope : CoroutineScope, activity: Activity?): List<VideoItem?>
    /**
     * Runs BitmapLoader, given this extractor, on the IO dispatcher so the load stays off the
     * caller's thread.
     */
    suspend fun getBitmapFromUrl(imageUrl: String?): Bitmap? {
        return withContext(Dispatchers.IO) {
            BitmapLoader(this@VideoExtractor, imageUrl).run()
        }
    }

    // Largest power-of-two sample size that still keeps the decoded bitmap at least as big as requested
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Example: a 4000x3000 image with 1000x750 requested halves to 2000x1500; the loop
            // passes at 1 and at 2, then at 4 gives 500x375, below the request, so 4 is returned
            // and the bitmap decodes to 1000x750.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }


    suspend fun getM3u8Url(m3u8VideoExtractor: VideoExtractorM3u8, activity: Activity?): VideoItem?{
        val mediaUrl = m3u8VideoExtractor.url

        // May be null; it is sent as a Cookie header only when non-blank, but is passed to
        // VideoItem as is.
        val cookie = CookieManager.getInstance().getCookie(mediaUrl)
        val headers: MutableMap<String, String> = HashMap()
        headers["Referer"] = referer

        if (cookie != null && cookie.isNotBlank()) {
            headers["Cookie"] = cookie
        }

        // Parsed outside the try, so an exception here reaches the caller, while a null playlist
        // just yields no item.
        val m3U8: M3U8? = M3U8Utils.parseNetworkM3U8Info(mediaUrl, headers, 0)
        if (m3U8 == null) {
            return null
        }

        try {
            val videoInfoLoader = VideoInfoLoader(m3U8, headers)
            // A height of 0 means unknown, so only then is the playlist probed; a timeout throws
            // and is caught below, returning null.
            if (m3u8VideoExtractor.height == 0) {
                withTimeout(7000) {
                    videoInfoLoader.load()
                }
            }
            var quality = ""
            if (m3u8VideoExtractor.height != 0) {
                quality = m3u8VideoExtractor.height.toString()
            } else {
                quality = videoInfoLoader.height
            }
            // Neither the extractor nor the probe gave a height, so a task run on the main thread
            // tries to find one; if it is still empty there is no item.
            if (quality.isEmpty()) {
                val task = ExtractM3u8Task(this, mediaUrl, headers, activity)
                quality = withContext(Dispatchers.Main) {
                    task.run()
                }
            }
            if (quality.isEmpty()) {
                return null
            }

            // Example with quality 720: a probed title Clip becomes Clip_720; an extractor title
            // Show overrides it as Show_720 when height was 0, or stays Show when the extractor
            // gave the height.
            var title =  videoInfoLoader.title
            if (title != null) {
                title = title + "_" + quality
            }
            if(m3u8VideoExtractor.title != null) {
                title = if (m3u8VideoExtractor.height != 0) {
                    m3u8VideoExtractor.title
                } else {
                    m3u8VideoExtractor.title + "_" + quality
                }
            }
            // The playlist duration is scaled by 1000 into milliseconds; 125000 ms formats as
            // 02:05, and minutes are not wrapped into hours, so 3725 s gives 62:05.
            val duration =  (m3U8.duration * 1000).toLong()  //milliseconds
            val durationFormat = String.format(
                Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        duration
                    )
                )
            );
            // With no title at all, the last piece of the URL plus quality names the file; spaces
            // become underscores before Utils.replaceCharacterSpecial runs.
            val titleFile =title ?: SettingUtil.getLastBitFromUrl(mediaUrl) + "_" + quality
            val file = Utils.replaceCharacterSpecial(titleFile.replace(" ", "_"))
            return VideoItem(file,mediaUrl.trim(),cookie,referer , durationFormat , m3U8.size, videoInfoLoader .thumbnail, quality)
        }catch (ex : Exception){
            ex.printStackTrace()
            return  null
        }
    }

    suspend fun getMp4Url(modelVideoExtractor: ModelVideoExtractor, activity: Activity?,isGetFileSize :Boolean = false) : VideoItem? {
        try {
            val mediaUrl = modelVideoExtractor.url
            val cookie = CookieManager.getInstance().getCookie(mediaUrl)
            val headers: MutableMap<String, String> = HashMap()
            headers["Referer"] = referer

            if (cookie != null && cookie.isNotBlank()) {
                headers["Cookie"] = cookie
            }
            val videoInfoLoader = VideoMetadataLoader(mediaUrl, headers)
            // The probe runs when height or duration is missing, or whenever the caller asks for a
            // file size, since size comes only from the probe.
            if ((modelVideoExtractor.height == null || modelVideoExtractor.duration == null) || isGetFileSize){
                withTimeout(7000) {
                    videoInfoLoader.load()
                }
            }

            var quality = modelVideoExtractor.height?.toString() ?: videoInfoLoader.resolution
            val duration = modelVideoExtractor.duration?.toLong() ?: videoInfoLoader.duration

            if (quality.isEmpty()) {
                val task = ExtractVideoTask(this, mediaUrl, headers, activity)
                quality = withContext(Dispatchers.Main) {
                    task.run()
                }
            }
            if (quality.isEmpty()) {
                return null
            }
            var title =  videoInfoLoader.title
            if (title != null) {
                title = title + "_" + quality
            }
            if(modelVideoExtractor.title != null) {
                title = if (modelVideoExtractor.height != null) {
                    modelVideoExtractor.title
                } else {
                    modelVideoExtractor.title + "_" + quality
                }
            }
            println("duration: $duration")
            // A missing or zero duration yields no item, since it feeds both the size and the
            // formatted time.
            if (duration == null || duration == 0L) {
                return null
            }
            // Computed as size / 8 × duration / 1000 in long math; 800000 with 60000 ms gives
            // 100000 × 60000 / 1000 = 6,000,000. Without a probed size it is 0.
            val size = videoInfoLoader.size?.let { it.toLong() / 8 * duration / 1000 } ?: 0L
            val durationFormat = String.format(
                Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        duration
                    )
                )
            );
            val titleFile =title ?: SettingUtil.getLastBitFromUrl(mediaUrl) + "_" + quality
            val file = Utils.replaceCharacterSpecial(titleFile.replace(" ", "_"))
            return VideoItem(file,mediaUrl.trim(),cookie,referer , durationFormat , size, videoInfoLoader.thumbnail, quality)
        }catch (ex : Exception){
            ex.printStackTrace()
            return  null
        }
    }

    /**
     * Without an Activity no player can be built, so the result is empty; otherwise the call
     * suspends until the listener resumes it, and a null result becomes empty.
     */
    suspend fun getVideoResolution(videoUrl: String, headers: Map<String, String>, dialog: Activity?): String {
        if (dialog == null) return ""
        return suspendCancellableCoroutine<String?> { continuation ->
            val player = ExoPlayer.Builder(dialog).build()

            val factory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(headers)

            val mediaSource = ProgressiveMediaSource.Factory(factory)
                .createMediaSource(MediaItem.fromUri(videoUrl))

            player.setMediaSource(mediaSource)
            player.prepare()

            // The listener both resumes this coroutine and releases the player; a playback error
            // resumes with that exception, which this call then throws.
            player.addListener(VideoResolutionListener(continuation, player))
        } ?: ""
    }
}
