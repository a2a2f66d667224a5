/*
 * Tests how VideoExtractorFactory picks an extractor and what each extractor lists, against an
 * in-process HTTP server on a free local port. The server answers a JSON page at the site path and
 * a master playlist with 360p and 720p variants. Both variants share one two-segment media
 * playlist, and any other path gets an empty 200 response. Metadata the extractors read from
 * media, such as height, is supplied through ShadowMediaMetadataRetriever, keyed by URL.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import android.media.MediaMetadataRetriever
import androidx.test.core.app.ApplicationProvider
import app.welvavel.hdvideo.downloader.vault.utils.PreEncrypted
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** Rules of the video search against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class ExtractorRulesTest {
    /**
     * Port 0 takes a free port. The handler reads base only when a request arrives, by which time
     * both properties are initialised.
     */
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val media = "#EXTM3U\n#EXT-X-TARGETDURATION:5\n#EXTINF:5.0,\ns0.ts\n#EXTINF:5.0,\ns1.ts\n#EXT-X-ENDLIST\n"
            val body = when (ex.requestURI.path) {
                "/dm/video/x" -> """{"title":"Clip","qualities":{"auto":[{"url":"$base/master.m3u8"}]},"thumbnails":{}}"""
                "/master.m3u8" -> "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nv360.m3u8\n" +
                    "#EXT-X-STREAM-INF:BANDWIDTH=2400000,RESOLUTION=1280x720\nv720.m3u8\n"
                "/v360.m3u8", "/v720.m3u8" -> media
                else -> ""
            }.toByteArray()
            // The length is the byte count of the encoded body, so the header matches what is
            // written.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun tearDown() {
        server.stop(0)
        GlobalContext.stopKoin()
    }

    @Test
    fun siteHostKeyPointedAtTheServer_claimsThePage_andListsEachResolutionOfTheMasterPlaylist() {
        val page = "$base/dm/video/x"
        assertTrue(VideoExtractorFactory().createExtractor(page, "") is OtherVideoExtractor) // hosts unset
        // dmav holds the host, port and path prefix without a scheme; pointing it at this server
        // makes the factory claim the page for DaimoVideoExtractor.
        PreEncrypted.get(ApplicationProvider.getApplicationContext()).dmav = "127.0.0.1:${server.address.port}/dm/"
        val extractor = VideoExtractorFactory().createExtractor(page, "")
        assertTrue(extractor is DaimoVideoExtractor)

        val videos = runBlocking { extractor.extractor(this, null) }.filterNotNull()
        // Each name joins the page title with its variant's height: Clip_360 and Clip_720.
        assertEquals(listOf("Clip_360", "Clip_720"), videos.map { it.name })
        assertEquals(listOf("360", "720"), videos.map { it.resolution })
        assertEquals("00:10", videos[0].duration)
    }

    @Test
    fun mediaPlaylistWithoutResolution_takesTheHeightOfItsFirstSegment() {
        // Height 480 is registered for the first segment's URL, which is resolved against the
        // playlist's own address.
        ShadowMediaMetadataRetriever.addMetadata("$base/s0.ts", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480")
        val extractor = OtherVideoExtractor("$base/v360.m3u8").apply { isM3u8 = true }
        val video = runBlocking { extractor.extractor(this, null) }.single()
        // The name is the playlist file name with '.' turned into '_', followed by the height:
        // v360.m3u8 gives v360_m3u8_480.
        assertEquals("v360_m3u8_480", video.name)
        assertEquals("480", video.resolution)
        assertEquals("00:10", video.duration)
    }

    @Test
    fun videoWhoseLengthCannotBeRead_isNotListed() {
        val clip = "$base/clip.mp4"
        // Only a height is registered and no length, so this video is dropped from the list.
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        val videos = runBlocking { OtherVideoExtractor(clip).extractor(this, null) }
        assertTrue(videos.isEmpty())
    }
}
