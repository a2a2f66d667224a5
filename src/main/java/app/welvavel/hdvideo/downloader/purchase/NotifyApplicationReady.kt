/*
 * Passes the already created singleton to the queued-callback delivery.
 */
package app.welvavel.hdvideo.downloader.purchase

fun notifyApplicationReady() {
    val instance =
        BillingApplication.instance!!
    BillingApplication.notifyApplicationReady(
        instance
    )
}
