/*
 * Holds shared string keys for analytics events, here just the domain key.
 */
package app.welvavel.hdvideo.downloader.event

object FireBaseEventConstants {

    const val DOMAIN = "DOMAIN"

}
