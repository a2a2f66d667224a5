/*
 * Single callback for when a purchase completes successfully.
 */
package app.welvavel.hdvideo.downloader.purchase.listener

interface BillingStateListener {
    fun onPurchaseSuccess()
}
