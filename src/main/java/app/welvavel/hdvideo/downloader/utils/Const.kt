/*
 * Shared constants: a charset name, three special characters, default domain strings and a
 * download title limit of 50.
 */
package app.welvavel.hdvideo.downloader.utils

object Const {
    const val ISO_8859_1 = "ISO-8859-1"
    const val FORBIDDEN_CHARACTERS = "#?%"
    const val WEB_SHOW_BANNER_DEFAULT = "banner-site.example"
    const val WEB_SUPPORT_DEFAULT = "tiktok.com,x.com,vimeo.com,dailymotion.com"


    const val LIMIT_TITLE_VIDEO_DOWNLOAD = 50
}
