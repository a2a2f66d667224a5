/*
 * Reports only whether a billing connection attempt succeeded or failed.
 */
package app.welvavel.hdvideo.downloader.purchase.listener

interface ConnectBilling {
    fun success()
    fun fail()
}
