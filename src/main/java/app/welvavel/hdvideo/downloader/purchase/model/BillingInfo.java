/*
 * Holds billing status fields; a new instance starts as NOT_ACTIVE, with the other fields at their
 * defaults.
 */
package app.welvavel.hdvideo.downloader.purchase.model;

import com.obroria.billing.BillingState;

public class BillingInfo {

    public BillingState billingState;

    public int paymentState;

    public String billingToken;

    public Long expiryTimeMillis;

    public BillingInfo() {
        this.billingState = BillingState.NOT_ACTIVE;
    }
}
