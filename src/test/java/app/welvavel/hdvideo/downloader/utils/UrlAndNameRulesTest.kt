/*
 * Checks two string rules through their static helpers: how smartUrlFilter turns typed address-bar
 * text into a URL or a web search, and how replaceCharacterSpecial cleans a video name. Koin is
 * stopped after each test so the next application can start it again.
 */
package app.welvavel.hdvideo.downloader.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** What the address bar makes of typed text and what a video's file name may hold. */
@RunWith(RobolectricTestRunner::class)
class UrlAndNameRulesTest {
    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    @Test
    fun smartUrlFilter_keepsUrls_completesHosts_searchesWords() {
        // Surrounding spaces are trimmed and the scheme lowercased, while the host and path keep
        // their case and their inner space.
        assertEquals("https://Example.com/a b", UrlUtils.smartUrlFilter("  HTTPS://Example.com/a b ", true))
        assertEquals("http://example.com/", UrlUtils.smartUrlFilter("example.com", true))
        assertEquals(
            "https://www.google.com/search?q=funny+cats%3F&aqs=chrome..69i57j0l3.1460j0j7&client=ms-unknown&sourceid=chrome-mobile&ie=UTF-8",
            UrlUtils.smartUrlFilter("funny cats?", true)
        )
        // With false, text that is not a URL gives an empty string instead of a search URL.
        assertEquals("", UrlUtils.smartUrlFilter("funny cats?", false))
    }

    @Test
    fun replaceCharacterSpecial_keepsLettersDigitsAndSpaces() {
        // Each of ':', '/', '(' and ')' becomes '_', while letters (including 'é'), digits and
        // spaces stay as they are.
        assertEquals("My clip_ part 1_2 _é_", Utils.replaceCharacterSpecial("My clip: part 1/2 (é)"))
        assertEquals("Unknown", Utils.replaceCharacterSpecial(null))
    }
}
