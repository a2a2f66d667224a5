/*
 * Keeps OkHttp cookies in memory per host name. Each request gets the list last stored for its
 * host, or an empty list.
 */
package app.welvavel.hdvideo.downloader.videoextractor

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class ResolutionCookieJar : CookieJar {
    val cookiesByHost = HashMap<String, List<Cookie>>()

    override fun loadForRequest(url: HttpUrl): List<Cookie>
        = cookiesByHost[url.host] ?: ArrayList()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Replaces the host's whole list, so earlier cookies not re-sent are lost.
        cookiesByHost[url.host] = cookies
    }
}
