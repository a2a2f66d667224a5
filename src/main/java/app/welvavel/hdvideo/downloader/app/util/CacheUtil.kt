/*
 * Declares an empty singleton object that holds no state or members.
 */
package app.welvavel.hdvideo.downloader.app.util

object CacheUtil
